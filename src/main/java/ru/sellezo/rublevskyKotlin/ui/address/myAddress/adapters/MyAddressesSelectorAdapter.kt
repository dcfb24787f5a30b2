/*
 * Shows saved addresses for selection, using the same template-filled text as MyAddressAdapter. It
 * marks a row with an icon when the item's id equals the stored myShopId. Only the row click is
 * reported. updateItems swaps the list and the marked id together and redraws every row.
 */
package ru.sellezo.rublevskyKotlin.ui.address.myAddress.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.ItemMyAddressSelectBinding
import ru.sellezo.rublevsky.models.AddressItem
import ru.sellezo.rublevskyKotlin.ui.base.BaseAdapter
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

class MyAddressesSelectorAdapter(
    private val onItemClicked: (AddressItem) -> Unit,
    shopId: String
) : BaseAdapter<AddressItem, ItemMyAddressSelectBinding>() {

    /**
     * Holds the id that is compared with each AddressItem.id when a row is bound. It is set at
     * construction and replaced only by updateItems.
     */
    private var myShopId: String = shopId

    companion object {
        private const val TEMPLATE_ADDRESS = "\$address"
        private const val TEMPLATE_APARTMENT = "\$apartment"
    }

    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMyAddressSelectBinding {
        return ItemMyAddressSelectBinding.inflate(inflater, parent, false)
    }

    override fun bindViewHolder(holder: ViewBindingHolder, data: AddressItem) {
        with(holder.binding) {
            textName.text = data.address
            textAddress.text =
                holder.itemView.context.getString(R.string.my_address_template)
                    .replace(TEMPLATE_ADDRESS, data.address)
                    .replace(TEMPLATE_APARTMENT, data.apartment)
            // Visibility is set both ways because holders are reused. With myShopId "7", a row for
            // item "7" shows the icon and all other rows hide it.
            imageView2.isVisible = data.id == myShopId
            linearLayout.setSafeOnClickListener { onItemClicked.invoke(data) }
        }
    }

    /**
     * Setting the items and the id together, then calling notifyDataSetChanged, rebinds every
     * visible row, so the marked row moves to the new id.
     */
    fun updateItems(items: List<AddressItem>, shopId: String) {
        this.items = items
        myShopId = shopId
        notifyDataSetChanged()
    }

}
