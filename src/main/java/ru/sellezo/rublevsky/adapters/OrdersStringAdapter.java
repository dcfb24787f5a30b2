package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;

/**
 * One text row per string in the list. The row count follows the list size.
 */
public class OrdersStringAdapter extends RecyclerView.Adapter<OrdersStringAdapter.OrderStringHolder> {

    private List<String> items;

    public OrdersStringAdapter(List<String> items) {

        this.items = items;
    }

    @NonNull
    @Override
    public OrderStringHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_string, parent, false);
        return new OrderStringHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderStringHolder holder, int position) {
    }

    class OrderStringHolder extends RecyclerView.ViewHolder {

        private TextView order_string;
        OrderStringHolder(View itemView) {
            super(itemView);
            order_string = itemView.findViewById(R.id.order_string);
        }
    }

    /**
     * A null list throws here.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The position is used as the view type, so each row gets its own holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
