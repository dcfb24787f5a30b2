package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.favor.FavorContract;
import ru.sellezo.rublevsky.ui.favor.FavorFragment;
import ru.sellezo.rublevsky.util.AppConfig;

/**
 * Favourites list whose rows can be moved out one at a time. A removal is only taken when canAdded
 * is true.
 */
public class FavorAdapter extends RecyclerView.Adapter<FavorAdapter.MyFavorHolder> {

    private List<Product> items;
    private final FavorContract action;
    private final FavorFragment fragment;
    private boolean canAdded = true;

    public FavorAdapter(List<Product> items, FavorContract action, FavorFragment fragment) {
        this.items = items;
        this.action = action;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public MyFavorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        return new MyFavorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFavorHolder holder, int position) {

        // Each row has its own view type (see getItemViewType), so a holder is only ever rebound
        // to the same position.
        holder.textTitle.setText(items.get(position).getName());

        // If the activity is not a MainActivity or the lookup throws, the badge is hidden rather
        // than the bind failing.
        try {
            if (((MainActivity) fragment.requireActivity()).productRepository.containNewGoods(items.get(position).getGuid())) {
                holder.newState.setVisibility(View.VISIBLE);
                holder.newState.setImageResource(R.drawable.new_goods_icon);
            } else {
                holder.newState.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.newState.setVisibility(View.GONE);
        }

        // Rows with a null or empty image list get no load, so imageCart keeps whatever the layout
        // shows.
        if (items.get(position).getImages() != null && !items.get(position).getImages().isEmpty()) {
            Glide.with(App.getAppContext())
                    .load(AppConfig.IMG_URL_800 + items.get(position).getImages().get(0))
                    .error(R.drawable.pattern)
                    .into(holder.imageCart);
        }

        holder.itemView.setOnClickListener(v -> action.chooseProduct(items.get(position)));

        holder.textButton.setOnClickListener(v -> addFavorite(position));

        // The cast drops the fraction rather than rounding, e.g. 499.9 shows as "499₽".
        holder.textPrice.setText(((int) items.get(position).getPrice()) + "₽");
    }

    /**
     * Tells the contract first, then drops the row locally. While canAdded is false, clicks do
     * nothing.
     */
    private void addFavorite(int position) {
        if (canAdded) {
            action.addFavorAction(items.get(position));
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Puts a product back at a given index. The index must be between 0 and the current size.
     */
    public void addProduct(Product item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setCanAdded(boolean canAdded) {
        this.canAdded = canAdded;
    }

    /**
     * The position is the view type, so RecyclerView never shares holders between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class MyFavorHolder extends RecyclerView.ViewHolder {
        private final ImageView newState, imageCart;
        private final TextView textTitle, textButton, textPrice;
        MyFavorHolder(View itemView) {
            super(itemView);
            newState = itemView.findViewById(R.id.newState);
            imageCart = itemView.findViewById(R.id.imageCart);
            textTitle = itemView.findViewById(R.id.textTitle);
            textButton = itemView.findViewById(R.id.textButton);
            textPrice = itemView.findViewById(R.id.textSum);
        }
    }
}
