/*
 * Shows orders with a status icon and a status message, and reports a tapped order to
 * OrdersListener. Each order's status id is looked up in the status map held by BasketRepository.
 * The matching model picks the icon and supplies the delivery or pickup message, with the order id
 * filled in. One order gets the full-width layout; more orders get the regular one.
 */
package ru.sellezo.rublevsky.ui.main.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.models.orders.OrderHistoryRes;
import ru.sellezo.rublevsky.models.orders.OrderStatusModel;
import ru.sellezo.rublevsky.ui.orders.OrdersListener;

public class MainOrdersAdapter extends RecyclerView.Adapter<MainOrdersAdapter.OrderHolder> {
    /**
     * Replaced wholesale by updateAll.
     */
    private List<OrderHistoryRes> items;
    private BasketRepository basketRepository;
    private OrdersListener listener;

    public MainOrdersAdapter(List<OrderHistoryRes> items, BasketRepository basketRepository, OrdersListener listener) {
        this.items = items;
        this.basketRepository = basketRepository;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout depends on the list size when the holder is created, e.g. one order gives
        // item_main_order_full, and two orders give item_main_order for both rows.
        if (items.size() == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_order_full, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_order, parent, false);
        }
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        OrderHistoryRes item = items.get(position);
        // When the status has no entry in the map, no icon or text is set and the row keeps what
        // the layout shows.
        OrderStatusModel statusModel = basketRepository.getOrdersStatus().get(item.getOrderStatus());
        if (statusModel != null) {
            // statuses 1 and 6 get the alarm icon
            if (statusModel.getId() == 1
                    || statusModel.getId() == 6) {
                holder.status.setImageResource(R.drawable.ic_main_order_alarm);
            } else {
                holder.status.setImageResource(R.drawable.ic_main_order_ok);
            }
            // Delivery orders use description, pickup orders descriptionPickup. Each %1$s in it
            // becomes the order id, e.g. "Order %1$s is ready" turns into "Order 42 is ready" for
            // id 42.
            if (item.isDelivery()) {
                if (statusModel.getDescription().contains("%1$s")) {
                    holder.text.setText(statusModel.getDescription().replace("%1$s", item.getId()));
                } else {
                    holder.text.setText(statusModel.getDescription());
                }
            } else {
                if (statusModel.getDescriptionPickup().contains("%1$s")) {
                    holder.text.setText(statusModel.getDescriptionPickup().replace("%1$s", item.getId()));
                } else {
                    holder.text.setText(statusModel.getDescriptionPickup());
                }
            }

        }

        // The listener gets the order object captured at bind time.
        holder.itemView.setOnClickListener(view -> listener.selectedOrder(item));
    }

    /**
     * Swaps in the new list and redraws every row without diffing, so all visible holders are
     * rebound.
     */
    public void updateAll(List<OrderHistoryRes> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Position as view type keeps each holder tied to its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class OrderHolder extends RecyclerView.ViewHolder {
        private ImageView status;
        private TextView text;

        OrderHolder(@NonNull View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.status);
            text = itemView.findViewById(R.id.text);
        }
    }
}
