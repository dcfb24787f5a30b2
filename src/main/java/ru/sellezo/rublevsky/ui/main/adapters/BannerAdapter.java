/*
 * Shows banners as images in a RecyclerView and forwards taps to the hosting fragment. The isFull
 * flag given at construction picks the full or the regular banner layout for every row. A tap
 * calls selectBanner with the row position on a MainFragment or BannersFragment host and does
 * nothing for any other fragment.
 */
package ru.sellezo.rublevsky.ui.main.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Banner;
import ru.sellezo.rublevsky.ui.main.BannersFragment;
import ru.sellezo.rublevsky.ui.main.MainFragment;

public class  BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {
    private List<Banner> items;
    private Fragment fragment;
    /**
     * Fixed for the adapter's lifetime; it decides which layout onCreateViewHolder inflates.
     */
    private boolean isFull;

    public BannerAdapter(Fragment fragment, List<Banner> items, boolean isFull) {
        this.items = items;
        this.isFull = isFull;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (isFull) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_full, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        }

        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        Banner item = items.get(position);
        // A null or empty link skips Glide, so the ImageView keeps what the layout or an earlier
        // bind put there; a failed load shows the pattern drawable.
        if (item.getLink() != null && !item.getLink().isEmpty()) {
            // Glide is bound to the application context, so these loads follow the application's
            // lifecycle, not the fragment's.
            Glide.with(App.getAppContext())
                    .load(item.getLink())
                    .error(R.drawable.pattern)
                    .into(holder.image);
        }

        // The listener captures the bind-time position, which is the index passed to selectBanner.
        holder.itemView.setOnClickListener(v -> {
            if (fragment instanceof MainFragment) {
                ((MainFragment) fragment).selectBanner(position);
            } else if (fragment instanceof BannersFragment) {
                ((BannersFragment) fragment).selectBanner(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        BannerHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position; onCreateViewHolder ignores the value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
