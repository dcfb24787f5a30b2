/*
 * Lists shops, filtering them in place by a lowercase search string. Rows that do not match are
 * collapsed to zero size during binding, while the item list stays unchanged. Each visible row
 * shows work time, address and a distance label. The label appears only when the stored user
 * coordinates are nonzero. Both filterByText and updateUserLocation change adapter state and then
 * rebind every row, because filtering and distance visibility are decided only in bindViewHolder.
 */
package ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.sellezo.rublevsky.databinding.ItemShopBinding
import ru.sellezo.rublevsky.models.shop.Shop
import ru.sellezo.rublevsky.ui.shops_map.MapAction
import ru.sellezo.rublevskyKotlin.ui.base.BaseAdapter
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import timber.log.Timber

class ShopAdapter(private var myLat: Double, private var myLon: Double, private var action: MapAction?) : BaseAdapter<Shop, ItemShopBinding>(){

    private var searchText = ""

    override fun getBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int,
    ): ItemShopBinding = ItemShopBinding.inflate(inflater, parent, false)

    override fun bindViewHolder(holder: ViewBindingHolder, data: Shop) {
        val binding = holder.binding

        // An empty search string matches every shop, since contains("") is true.
        if (data.address.lowercase(Locale.ROOT).lowercase(Locale.ROOT)
                .contains(searchText) ||
            data.name.lowercase(Locale.ROOT).lowercase(Locale.ROOT)
                .contains(searchText)) {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        } else {
            holder.itemView.visibility = View.GONE
            // Zero-size layout params make the hidden row take no space. The early return skips
            // setting text and click listeners for it.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            return
        }

        binding.textWorkTime.text = data.workTime
        binding.textTitle.text = data.address

        holder.itemView.setSafeOnClickListener {
            action?.shopChooseAdapter(data)
        }

        binding.textTitle.setSafeOnClickListener {
            action?.shopChooseAdapter(data)
        }

        // toInt truncates toward zero, so 55.7 gives 55 and shows the label, while a latitude of
        // 0.4 gives 0 and hides it.
        if (myLat.toInt() != 0 && myLon.toInt() != 0){
            try {
                binding.textDistance.visibility = View.VISIBLE
                // The distance comes from the shop itself, not from myLat or myLon. It is
                // formatted to one decimal in the default locale, so 2.345 shows as "2.3" or
                // "2,3".
                binding.textDistance.text = String.format("%.1f", data.distance) + " км от Вас"
            } catch (e: Exception){
                binding.textDistance.visibility = View.INVISIBLE
                Timber.tag("Distance calculate error").e(e.toString())
            }
        }else {
            binding.textDistance.visibility = View.INVISIBLE
        }


    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun filterByText(text: String) {
        // The text is lowercased once here, so bindViewHolder compares it directly against
        // lowercased address and name.
        searchText = text.lowercase(Locale.ROOT)
        // A full rebind is needed because the visibility of each row is set only while binding.
        notifyDataSetChanged()
    }

    fun updateUserLocation(myLat: Double, myLon: Double) {
        this.myLat = myLat
        this.myLon = myLon
        notifyDataSetChanged()
    }
    }
