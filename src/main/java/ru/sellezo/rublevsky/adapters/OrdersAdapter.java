package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.GetOrder;
import ru.sellezo.rublevsky.models.Goods;
import ru.sellezo.rublevsky.ui.orders.OrdersFragment;
import ru.sellezo.rublevsky.util.DateTimeUtil;
import ru.sellezo.rublevsky.util.ProductCounterUtil;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderHolder> {

    private List<GetOrder> items;
    private OrdersFragment fragment;

    public OrdersAdapter(OrdersFragment fragment, List<GetOrder> items) {

        this.items = items;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {

        // getGoods() must be non-null, or the loop throws.
        GetOrder order = items.get(position);

        holder.date.setText("Заказ от " + DateTimeUtil.parseLongDayMonthToString(order.getDate_create()));

        // Total number of units across all goods in the order, e.g. 2 + 3 gives 5.
        int count = 0;
        for (Goods good : order.getGoods()) {
            count += good.getCount();
        }

        float total = 0;

        holder.price.setText(String.format("%d", (int)total) + " ₽");
        // The id is rounded to a whole number for display, e.g. 57.0 shows as 57.
        holder.order.setText("Заказ№: " + Math.round(Float.valueOf(order.getId())));
        // Count, its word form from ProductCounterUtil, then the weight to two decimals.
        holder.counter.setText(count + " " + ProductCounterUtil.getCountAddition(count) + " на " + String.format("%.02f", total) + "  кг");

        holder.itemView.setOnClickListener(v -> {

        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each position has its own view type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class OrderHolder extends RecyclerView.ViewHolder {

        private TextView date, price, order, status, counter;
        OrderHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            price = itemView.findViewById(R.id.price);
            order = itemView.findViewById(R.id.order);
            status = itemView.findViewById(R.id.status);
            counter = itemView.findViewById(R.id.counter);
        }
    }
}
