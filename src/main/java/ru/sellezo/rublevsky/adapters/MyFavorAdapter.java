package ru.sellezo.rublevsky.adapters;

import android.text.Html;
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
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.favor.FavorContract;
import ru.sellezo.rublevsky.util.AppConfig;

/**
 * Chosen favourites shown with the full price struck through and a price 15% lower.
 */
public class MyFavorAdapter extends RecyclerView.Adapter<MyFavorAdapter.MyFavorHolder> {

    private final List<Product> items;
    private final FavorContract action;
    private boolean isOnlyRead;

    public MyFavorAdapter(List<Product> items, FavorContract action, boolean isOnlyRead) {
        this.items = items;
        this.action = action;
        this.isOnlyRead = isOnlyRead;
    }

    @NonNull
    @Override
    public MyFavorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_choosen, parent, false);
        return new MyFavorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFavorHolder holder, int position) {

        holder.textTitle.setText(items.get(position).getName());
        // Images are loaded only for a non-empty list. The first path is used.
        if (items.get(position).getImages() != null && items.get(position).getImages().size() > 0) {
            Glide.with(App.getAppContext())
                    .load(AppConfig.IMG_URL_800 + items.get(position).getImages().get(0))
                    .error(R.drawable.pattern)
                    .into(holder.imageCart);
        }

        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                action.chooseProduct(items.get(pos));
            }
        });

        // <s> renders the integer price struck through, e.g. 1200.5 becomes "1200₽".
        String html = "<s>" + ((int) items.get(position).getPrice()) + "₽</s>";
        holder.textSum.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        // 15% off the full price, e.g. 1000 gives 850 before formatMoney.
        holder.textSaledSum.setText(BasketRepository.formatMoney((items.get(position).getPrice() * 0.85F)) + "₽");

        // In read-only mode the close control is hidden and gets no listener.
        if (isOnlyRead) {
            holder.imageClose.setVisibility(View.GONE);
        } else {
            holder.imageClose.setVisibility(View.VISIBLE);
            holder.imageClose.setOnClickListener(v -> {
                // The contract is told before the local list changes, so it receives the product
                // still in place.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                action.removeFavorAction(items.get(pos));
                items.remove(pos);
                notifyItemRemoved(pos);
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends to the end and notifies only that new last index.
     */
    public void addProduct(Product item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * The position is the view type, so holders are never shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class MyFavorHolder extends RecyclerView.ViewHolder {
        private final ImageView imageCart;
        private final TextView textTitle, textSum, textSaledSum;
        private final View imageClose;
        MyFavorHolder(View itemView) {
            super(itemView);
            imageCart = itemView.findViewById(R.id.imageCart);
            textTitle = itemView.findViewById(R.id.textTitle);
            textSum = itemView.findViewById(R.id.textSum);
            textSaledSum = itemView.findViewById(R.id.textSaledSum);
            imageClose = itemView.findViewById(R.id.imageClose);
        }
    }
}
