/*
 * Adapter that shows one zoomable image per string, loading AppConfig.IMG_URL_800 followed by the
 * string with Glide and falling back to R.drawable.pattern on error. Every item uses the
 * item_product_image_full layout with a ZoomageView holder. Each position reports its own view
 * type.
 */
package ru.sellezo.rublevsky.ui.product.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.util.AppConfig;

public class ProductImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> imageList;
    private Fragment fragment;

    public ProductImageAdapter(Fragment fragment, List<String> imageList) {
        // The list is kept as passed, and getItemCount reads its current size.
        this.imageList = imageList;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_image_full, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Passing the fragment to Glide ties each load to that fragment's lifecycle.
        Glide.with(fragment)
                .load(AppConfig.IMG_URL_800 + imageList.get(position))
                .error(R.drawable.pattern)
                .into(((ImageHolder)holder).productImage);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every item a distinct view type, so a holder is only reused
        // for the same position.
        return position;
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        private ZoomageView productImage;

        ImageHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.product_image);
        }

    }
}
