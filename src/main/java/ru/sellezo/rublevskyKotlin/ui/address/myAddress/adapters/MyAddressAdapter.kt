/*
 * Shows saved addresses as list rows. The first line shows the raw address, and the second fills a
 * string-resource template with the address and apartment. The delete icon and the row area pass
 * the bound item to the two callbacks given at construction. BaseAdapter calls getBinding to
 * inflate rows and bindViewHolder to fill them.
 */
package ru.sellezo.rublevskyKotlin.ui.address.myAddress.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.ItemMyAddressBinding
import ru.sellezo.rublevsky.models.AddressItem
import ru.sellezo.rublevskyKotlin.ui.base.BaseAdapter
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

class MyAddressAdapter(
    private val onDeleteItemClicked: (AddressItem) -> Unit,
    private val onItemClicked: (AddressItem) -> Unit
) : BaseAdapter<AddressItem, ItemMyAddressBinding>() {

    companion object {
        /**
         * The dollar sign is escaped so Kotlin keeps the placeholder text literal; it must match
         * the text inside my_address_template.
         */
        private const val TEMPLATE_ADDRESS = "\$address"
        private const val TEMPLATE_APARTMENT = "\$apartment"
    }

    override fun getBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemMyAddressBinding {
        // attachToParent is false because RecyclerView attaches item views itself.
        return ItemMyAddressBinding.inflate(inflater, parent, false)
    }

    override fun bindViewHolder(holder: ViewBindingHolder, data: AddressItem) {
        with(holder.binding) {
            textName.text = data.address
            // replace swaps every occurrence of each placeholder. If the template lacks one, that
            // field simply does not appear.
            textAddress.text =
                holder.itemView.context.getString(R.string.my_address_template)
                    .replace(TEMPLATE_ADDRESS, data.address)
                    .replace(TEMPLATE_APARTMENT, data.apartment)
            // The click listeners are set again on every bind, so a recycled holder reports the
            // item it currently shows.
            imageView2.setSafeOnClickListener { onDeleteItemClicked.invoke(data) }
            linearLayout.setSafeOnClickListener { onItemClicked.invoke(data) }

        }
    }
}
