package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;

/**
 * Horizontal strip of order images. Outer margins are dropped at the strip ends.
 */
public class OrdersImgAdapter extends RecyclerView.Adapter<OrdersImgAdapter.OrderImgHolder> {

    private Fragment fragment;
    private List<String> items;

    public OrdersImgAdapter(Fragment fragment, List<String> items) {

        this.fragment = fragment;
        this.items = items;
    }

    @NonNull
    @Override
    public OrderImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_img, parent, false);
        return new OrderImgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderImgHolder holder, int position) {

        // With a single item, both margins become zero. With three items, index 0 loses its left
        // margin and index 2 loses its right.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.order_img.getLayoutParams();
        if (position == 0)
            params.leftMargin = 0;
        if (position == items.size() - 1)
                params.rightMargin = 0;
    }

    class OrderImgHolder extends RecyclerView.ViewHolder {

        private ImageView order_img;
        OrderImgHolder(View itemView) {
            super(itemView);
            order_img = itemView.findViewById(R.id.order_img);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A unique view type per position keeps edge holders from being rebound to middle rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
