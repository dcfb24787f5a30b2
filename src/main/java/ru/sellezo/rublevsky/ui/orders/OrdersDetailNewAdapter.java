/*
 * Binds the goods of one order into purchase rows showing the product name, a quantity label, a
 * price description, the amount in rubles and an image loaded with Glide. initValue builds the
 * quantity label from the item's unit and quantity. It is public static, so other code can call it
 * without an adapter. The list is held by reference and replaced wholesale through updateAll.
 */
package ru.sellezo.rublevsky.ui.orders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.databinding.ItemPurchaseBinding;
import ru.sellezo.rublevsky.models.orders.OrderStoreGoodsModel;
import ru.sellezo.rublevsky.util.AppConfig;

public class OrdersDetailNewAdapter extends RecyclerView.Adapter<OrdersDetailNewAdapter.OrderHolder> {

    private List<OrderStoreGoodsModel> items;

    public OrdersDetailNewAdapter(List<OrderStoreGoodsModel> items) {
        this.items = items;
    }

    @NotNull
    @Override
    public OrderHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemPurchaseBinding binding = ItemPurchaseBinding.inflate(inflater, parent, false);
        return new OrderHolder(binding);
    }


    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        OrderStoreGoodsModel item = items.get(position);
        // The price description and the count show the same quantity label; the description adds
        // the order_product_start string in front of it.
        holder.binding.textPriceDescription.setText(holder.binding.getRoot().getContext().getString(R.string.order_product_start) + initValue(item.getUnit(), item.getQuantity()));
        holder.binding.textCount.setText(initValue(item.getUnit(), item.getQuantity()));
        holder.binding.textPrice.setText(BasketRepository.formatMoney(item.getAmount()) + " ₽");
        holder.binding.textName.setText(item.getPerformance());
        // A missing image loads the pattern drawable directly. A present one is appended to
        // AppConfig.IMG_URL_800, and the pattern is also shown if that load fails.
        if (item.getImage() != null) {
            Glide.with(App.getAppContext())
                    .load(AppConfig.IMG_URL_800 + item.getImage())
                    .error(R.drawable.pattern)
                    .into(holder.binding.image);
        } else {
            Glide.with(App.getAppContext())
                    .load(R.drawable.pattern)
                    .into(holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateAll(List<OrderStoreGoodsModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Compares the unit, ignoring case, with the product_unit_pc_val, product_unit_pkg_val and
     * product_unit_kg_val strings. The first case casts to int, so 2.5 becomes 2; the other two
     * use String.valueOf(float), so 2.5 stays 2.5 and 2 prints as 2.0. An unmatched unit returns
     * the empty string. So does a null unit, because the catch absorbs its NullPointerException.
     */
    public static String initValue(String unit, float value) {
        String start = "";
        try {
            if (unit.equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pc_val)))
                start = App.getAppContext().getString(R.string.order_product_unit_pc, String.valueOf((int) value));
            else if (unit.equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pkg_val))) {
                start = App.getAppContext().getString(R.string.order_product_unit_pkg, String.valueOf(value));
            } else if (unit.equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_kg_val))) {
                start = App.getAppContext().getString(R.string.order_product_unit_kg, String.valueOf(value));
            }
        } catch (Exception ex) {

        }
        return start;
    }

    class OrderHolder extends RecyclerView.ViewHolder {

        ItemPurchaseBinding binding;

        OrderHolder(ItemPurchaseBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }


    }
}
