/*
 * Renders profile menu rows from ProfileItemUi items, showing each title and passing taps to the
 * given onClick callback.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.sellezo.rublevsky.databinding.ItemProfileBinding
import ru.sellezo.rublevskyKotlin.data.model.profile.ProfileItemUi
import ru.sellezo.rublevskyKotlin.ui.base.BaseAdapter
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

class ProfileMenuAdapter(private val onClick: (ProfileItemUi) -> Unit): BaseAdapter<ProfileItemUi, ItemProfileBinding>() {
    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemProfileBinding {
        // attachToRoot is false because the list attaches the row view itself.
        return ItemProfileBinding.inflate(inflater, parent, false)
    }

    override fun bindViewHolder(holder: ViewBindingHolder, data: ProfileItemUi) {
        holder.binding.textTitle.setText(data.title)
        // Listeners are set again on every bind, so a recycled holder reports its current item.
        holder.binding.layout.setSafeOnClickListener {
            onClick.invoke(data)
        }
        holder.binding.textTitle.setSafeOnClickListener {
            onClick.invoke(data)
        }
        holder.binding.frame.setSafeOnClickListener {
            onClick.invoke(data)
        }
        // All four views pass the same item, so taps anywhere in the row behave alike.
        holder.itemView.setSafeOnClickListener {
            onClick.invoke(data)
        }
    }
}
