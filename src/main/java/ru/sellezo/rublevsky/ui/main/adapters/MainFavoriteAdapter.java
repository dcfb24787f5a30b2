/*
 * Shows products as one row of square image cards, sized so that all of them fit the screen width.
 * Tapping a card opens the product when the host is a MainFragment. The side length is worked out
 * once in the constructor from the list size and applied to every card when it is bound.
 */
package ru.sellezo.rublevsky.ui.main.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.main.MainFragment;
import ru.sellezo.rublevsky.util.AppConfig;

public class MainFavoriteAdapter extends RecyclerView.Adapter<MainFavoriteAdapter.MainFavoriteHolder> {
    private final List<Product> items;
    private final Fragment fragment;
    /**
     * Side of each square card in pixels, fixed from the list size at construction.
     */
    int imgSize;

    public MainFavoriteAdapter(Fragment fragment, List<Product> items) {
        this.items = items;
        this.fragment = fragment;
        // The margin and the per-item dimens are in dp and are subtracted from the pixel width
        // before it is divided by the item count. With 5 items, 5 * 6 + 52 = 82 dp is converted.
        // If that gives 246 px on a 1080 px wide screen, each side is (1080 - 246) / 5 = 166 px.
        // The list must not be empty, since the integer division by items.size() would then throw
        // ArithmeticException.
        int margin = 52;
        int dimens = 6;
        // square side so that all items fit into the screen width
        imgSize = (int) (App.getInstance().getDisplayMetrics().widthPixels - App.getInstance().convertDpToPx(items.size() * dimens + margin)) / items.size();
    }

    @NonNull
    @Override
    public MainFavoriteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_favorite, parent, false);
        return new MainFavoriteHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainFavoriteHolder holder, int position) {
        Product item = items.get(position);

        // Forces the card to the precomputed square, overriding the layout's own size.
        ViewGroup.LayoutParams params = holder.view.getLayoutParams();
        params.width = imgSize;
        params.height = imgSize;
        holder.view.setLayoutParams(params);

        // Only the first image is shown, loaded from AppConfig.IMG_URL_800 followed by its name.
        // Without images the pattern drawable is loaded directly, so the card always gets a
        // picture.
        if (item.getImages() != null && item.getImages().size() > 0) {
            Glide.with(App.getAppContext())
                    .load(AppConfig.IMG_URL_800 + item.getImages().get(0))
                    .error(R.drawable.pattern)
                    .into(holder.image);
        } else {
            Glide.with(App.getAppContext())
                    .load(R.drawable.pattern)
                    .into(holder.image);
        }

        // Taps do nothing unless the host is a MainFragment; the product is read by the bind-time
        // position.
        holder.itemView.setOnClickListener(v -> {
            if (fragment instanceof MainFragment) ((MainFragment) fragment).chooseProduct(items.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One view type per position, so holders are only recycled for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class MainFavoriteHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final CardView view;

        MainFavoriteHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            view = itemView.findViewById(R.id.view);
        }
    }
}
