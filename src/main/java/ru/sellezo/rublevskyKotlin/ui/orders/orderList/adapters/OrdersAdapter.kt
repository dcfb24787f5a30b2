/*
 * Binds each order-history entry to a purchase-state row showing its number, address, sum,
 * delivery or pickup label, creation date and a colored status badge. Tapping the row's click text
 * sends the bound order to the constructor's onClick lambda. The badge's name and tint come from
 * looking up the order's status string in ordersStatuses, which the adapter reads on every bind
 * but never fills itself.
 */
package ru.sellezo.rublevskyKotlin.ui.orders.orderList.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.repository.BasketRepository
import ru.sellezo.rublevsky.databinding.ItemPurchaseStateBinding
import ru.sellezo.rublevsky.models.orders.OrderHistoryRes
import ru.sellezo.rublevsky.models.orders.OrderStatusModel
import ru.sellezo.rublevsky.util.DateTimeUtil
import ru.sellezo.rublevskyKotlin.ui.base.BaseAdapter
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

class OrdersAdapter(
    private val onClick: (order: OrderHistoryRes) -> Unit
) : BaseAdapter<OrderHistoryRes, ItemPurchaseStateBinding>() {
    /**
     * Must be assigned before the first row binds, or the lateinit access throws. Orders whose
     * status key is missing here get an empty, untinted status view.
     */
    lateinit var ordersStatuses: Map<String, OrderStatusModel>

    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPurchaseStateBinding =
        ItemPurchaseStateBinding.inflate(inflater, parent, false)

    override fun bindViewHolder(
        holder: ViewBindingHolder,
        order: OrderHistoryRes
    ) {
        holder.binding.apply {
            // The lambda captures the order of this bind call, so the callback receives whichever
            // order the row shows at that moment.
            textClick.setSafeOnClickListener { onClick.invoke(order) }
            // An id of "1024" shows as "№1024". A null id clears the view's text.
            order.id?.let { id -> textNumber.text = String.format("№%s", id) } ?: run { textNumber.text = "" }
            // As with the number, a missing address is cleared so a recycled row never keeps the
            // previous order's text.
            order.deliveryAddress?.let { deliveryAddress ->
                textAddress.text =
                    deliveryAddress
            } ?: run { textAddress.text = "" }
            // BasketRepository.formatMoney supplies the number format, and only the ruble sign is
            // appended here.
            textSum.text = BasketRepository.formatMoney(order.orderPay) + " ₽"
            textState.text = root.context.getString(
                if (order.isDelivery) R.string.delivery else R.string.fragment_make_order_pickup
            )
            // The created field is converted with toLong() before formatting, and the resulting
            // day-month text fills the order_number string resource.
            textDate.text =
                root.context.getString(
                    R.string.order_number,
                    DateTimeUtil.parseLongDayMonthToString(order.created.toLong())
                )
            // An unknown status key yields null, which takes the reset branch below.
            val statuses = ordersStatuses[order.orderStatus]
            statuses?.let { status ->
                textStatus.text = status.name
                // status.color must be a string that Color.parseColor accepts, such as "#RRGGBB",
                // or it throws while the row binds.
                textStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor(status.color))
            } ?: run {
                // Both the text and the tint are reset so a reused row does not keep the last
                // order's badge.
                textStatus.text = ""
                textStatus.backgroundTintList = null
            }
        }
    }
}
