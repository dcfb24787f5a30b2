package ru.sellezo.rublevsky.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.util.AppConfig;

/**
 * Gallery of product images with an optional badge and discount label on every page.
 */
public class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> imageList;
    private Fragment fragment;
    boolean isNew;
    boolean isFavor;
    int discount;

    public ImagesAdapter(Fragment fragment, List<String> imageList, boolean isNew, boolean isFavor, int discount) {

        this.imageList = imageList;
        this.fragment = fragment;
        this.isNew = isNew;
        this.isFavor = isFavor;
        this.discount = discount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each entry is a file path appended to the 800px base URL. A failed load shows the
        // pattern drawable.
        Glide.with(App.getAppContext()).load(AppConfig.IMG_URL_800 + imageList.get(position)).error(R.drawable.pattern).into(((ImageHolder) holder).productImage);

        // isNew takes priority over isFavor. Only when both are false is the badge hidden.
        if (isNew) {
            ((ImageHolder) holder).newState.setImageResource(R.drawable.new_goods_icon);
        } else if (isFavor) {
            ((ImageHolder) holder).newState.setImageResource(R.drawable.ic_favorite_heart);
        } else {
            ((ImageHolder) holder).newState.setVisibility(View.GONE);
        }

        ((ImageHolder) holder).salesCount.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        ((ImageHolder) holder).salesCount.setText("-" + discount + "%");

        // Opens the full image screen with the tapped index under "image_position".
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("image_position", position);
            Navigation.findNavController(fragment.requireView()).navigate(R.id.productImagesFragment, bundle);
        });
    }

    class ImageHolder extends RecyclerView.ViewHolder {

        private ImageView productImage, newState;
        private TextView salesCount;
        ImageHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.product_image);
            newState = itemView.findViewById(R.id.newState);
            salesCount = itemView.findViewById(R.id.salesCount);
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
