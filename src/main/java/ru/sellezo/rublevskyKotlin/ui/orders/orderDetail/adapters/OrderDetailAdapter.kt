/*
 * Binds each ordered goods item into a purchase row. The price description and count come from a
 * unit-aware quantity string, the amount is formatted with a ruble sign, and the product image is
 * loaded through Glide. BaseAdapter supplies the holders and calls getBinding and then
 * bindViewHolder for every row. initValue separately turns a unit and quantity into display text.
 */
package ru.sellezo.rublevskyKotlin.ui.orders.orderDetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ru.sellezo.rublevsky.App
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.repository.BasketRepository
import ru.sellezo.rublevsky.databinding.ItemPurchaseBinding
import ru.sellezo.rublevsky.models.orders.OrderStoreGoodsModel
import ru.sellezo.rublevsky.ui.orders.OrdersDetailNewAdapter
import ru.sellezo.rublevsky.util.AppConfig
import ru.sellezo.rublevskyKotlin.ui.base.BaseAdapter
import timber.log.Timber

class OrderDetailAdapter : BaseAdapter<OrderStoreGoodsModel, ItemPurchaseBinding>() {
    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPurchaseBinding =
            ItemPurchaseBinding.inflate(inflater, parent, false)

    override fun bindViewHolder(
        holder: BaseAdapter<OrderStoreGoodsModel, ItemPurchaseBinding>.ViewBindingHolder,
        data: OrderStoreGoodsModel
    ) {
        with(holder.binding) {
            // The description is the order-product prefix string followed directly by the quantity
            // text that the next line shows on its own.
            textPriceDescription.text = root.context.getString(R.string.order_product_start) + (OrdersDetailNewAdapter.initValue(data.unit, data.quantity))
            textCount.text = OrdersDetailNewAdapter.initValue(data.unit, data.quantity)
            textPrice.text = BasketRepository.formatMoney(data.amount) + " ₽"
            textName.text = data.performance
            // With an image path, the 800-size base URL is prepended and the pattern drawable
            // appears if loading fails; with a null path the pattern drawable is loaded directly.
            data.image?.let {
                Glide.with(App.getAppContext())
                    .load(AppConfig.IMG_URL_800 + it)
                    .error(R.drawable.pattern)
                    .into(holder.binding.image)
            }
            ?: run {
                Glide.with(App.getAppContext())
                    .load(R.drawable.pattern)
                    .into(holder.binding.image)
            }
        }
    }

    /**
     * Compares unit case-insensitively against the piece, package and kilogram resource values.
     * Pieces truncate the quantity, so 2.7 gives "2", while packages and kilograms keep the float
     * text, so 1.5 gives "1.5".
     */
    fun initValue(unit: String, quantity: Float) : String{
        try {
            when {
                unit.equals(App.getAppContext().getString(R.string.product_unit_pc_val),true) -> {
                    return App.getAppContext().getString(R.string.order_product_unit_pc,quantity.toInt().toString())
                }
                unit.equals(App.getAppContext().getString(R.string.product_unit_pkg_val),true) -> {
                    return App.getAppContext().getString(R.string.order_product_unit_pkg,quantity.toString())
                }
                unit.equals(App.getAppContext().getString(R.string.product_unit_kg_val),true) -> {
                    return App.getAppContext().getString(R.string.order_product_unit_kg,quantity.toString())
                }
            }
        }catch (e:Exception){
            // The exception is only logged and not rethrown, so the caller still gets a string.
            Timber.tag("initValue").e(e.toString())
        }
        // Reached for any unit that matches none of the three values, or after an exception,
        // giving an empty string.
        return ""
    }
}
