/*
 * Shows each Shop as one clickable text row and hands the tapped shop to the callback given at
 * construction; the base adapter inflates rows through getBinding and fills them through
 * bindViewHolder.
 */
package ru.sellezo.rublevskyKotlin.ui.test.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.sellezo.rublevsky.databinding.ItemChooseBinding
import ru.sellezo.rublevsky.models.shop.Shop
import ru.sellezo.rublevskyKotlin.ui.base.BaseAdapter
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

class TestAdapter(
    private val onClick: (Shop) -> Unit
) : BaseAdapter<Shop, ItemChooseBinding>() {
    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemChooseBinding = ItemChooseBinding.inflate(inflater, parent, false)

    override fun bindViewHolder(holder: ViewBindingHolder, data: Shop) {
        with(holder.binding) {
            textValue.text = data.name
            // The listener is set again on each bind, so a recycled row always reports the shop it
            // now shows.
            textValue.setSafeOnClickListener {
                onClick(data)
            }
        }
    }
}
