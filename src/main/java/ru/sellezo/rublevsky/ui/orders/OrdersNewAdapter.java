/*
 * Binds order history entries into rows showing the order number, address, total, delivery or
 * pickup label, creation date and a colored status badge. Status names and colors come from the
 * status map held by BasketRepository. A tap on a row passes that row's order to the
 * OrdersListener. The list is held by reference and replaced wholesale by updateAll.
 */
package ru.sellezo.rublevsky.ui.orders;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.databinding.ItemPurchaseStateBinding;
import ru.sellezo.rublevsky.models.orders.OrderHistoryRes;
import ru.sellezo.rublevsky.models.orders.OrderStatusModel;
import ru.sellezo.rublevsky.util.DateTimeUtil;

public class OrdersNewAdapter extends RecyclerView.Adapter<OrdersNewAdapter.OrderHolder> {

    /**
     * Read on every bind for the status lookup by order status key.
     */
    BasketRepository basketRepository;

    private List<OrderHistoryRes> items;

    private OrdersListener listener;

    public OrdersNewAdapter(List<OrderHistoryRes> items, BasketRepository basketRepository, OrdersListener listener) {
        this.items = items;
        this.basketRepository = basketRepository;
        this.listener = listener;
    }

    @NotNull
    @Override
    public OrderHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemPurchaseStateBinding binding = ItemPurchaseStateBinding.inflate(inflater, parent, false);
        return new OrderHolder(binding);
    }


    /**
     * Each position is its own view type, so a holder is only recycled for the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        OrderHistoryRes item = items.get(position);

        // The listener is set again on every bind and captures that bind's item, so a tap reports
        // the order currently shown.
        holder.binding.getRoot().setOnClickListener(v -> {
            listener.selectedOrder(item);
        });

        // A null id or address clears the text, so nothing from a previous order remains.
        if (item.getId() != null) {
            holder.binding.textNumber.setText(String.format("№%s", item.getId()));
        } else {
            holder.binding.textNumber.setText("");
        }

        if (item.getDeliveryAddress() != null) {
            holder.binding.textAddress.setText(item.getDeliveryAddress());
        } else {
            holder.binding.textAddress.setText("");
        }

        holder.binding.textSum.setText(BasketRepository.formatMoney(item.getOrderPay()) + " ₽");
        holder.binding.textState.setText(holder.binding.getRoot().getContext().getString(item.isDelivery() ? R.string.delivery : R.string.fragment_make_order_pickup));
        // getCreated must hold a number that Long.parseLong accepts. A null or non-numeric value
        // throws NumberFormatException and aborts the bind.
        holder.binding.textDate.setText("Заказ от " + DateTimeUtil.parseLongDayMonthToString(Long.parseLong(item.getCreated())));
        // Looks the status up by its key. An unknown key clears the badge. A known
        // status needs a color string that Color.parseColor accepts, or it throws.
        OrderStatusModel statusModel = basketRepository.getOrdersStatus().get(item.getOrderStatus());
        if (statusModel != null) {
            holder.binding.textStatus.setText(statusModel.getName());
            holder.binding.textStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(statusModel.getColor())));
        } else {
            holder.binding.textStatus.setText("");
            holder.binding.textStatus.setBackgroundTintList(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Swaps the list reference and redraws every row. The caller's list is stored as given, so
     * later changes to it appear on the next bind.
     */
    public void updateAll(List<OrderHistoryRes> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    class OrderHolder extends RecyclerView.ViewHolder {

        ItemPurchaseStateBinding binding;

        OrderHolder(ItemPurchaseStateBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
