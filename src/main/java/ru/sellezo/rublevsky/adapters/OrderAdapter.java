/*
 * Binds the products of one past order into rows showing name, ordered count with unit, first
 * image and price. It only displays data: rows get no listeners, and the list passed in is read
 * directly without being copied.
 */
package ru.sellezo.rublevsky.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.ItemOrderHistoryBinding;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.util.AppConfig;

/**
 * The goods of a past order: each product with the ordered count (held in its basketCount), its
 * unit and its price.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderHolder> {

    /**
     * Used as Glide's lifecycle owner, so image loads stop with the fragment.
     */
    private final Fragment fragment;
    private final List<Product> items;
    private final List<Category> categoryList;

    public OrderAdapter(Fragment fragment, List<Product> items, List<Category> categoryList) {
        this.fragment = fragment;
        this.items = items;
        this.categoryList = categoryList;
    }

    static class OrderHolder extends RecyclerView.ViewHolder {
        final ItemOrderHistoryBinding binding;

        OrderHolder(ItemOrderHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderHolder(ItemOrderHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        Product product = items.get(position);
        ItemOrderHistoryBinding b = holder.binding;
        b.name.setText(product.getName());
        // The count is joined as text with what ProductResizeAdapter.initValue returns for the
        // product, the same call ProductAdapter uses for its unit label.
        b.counter.setText(product.getBasketCount() + ProductResizeAdapter.initValue(product));
        // Only the first image is loaded. A failed load, or an empty or null image list, falls
        // back to the pattern drawable.
        if (product.getImages() != null && !product.getImages().isEmpty()) {
            Glide.with(fragment).load(AppConfig.IMG_URL_800 + product.getImages().get(0)).error(R.drawable.pattern).into(b.img);
        } else {
            Glide.with(fragment).load(R.drawable.pattern).into(b.img);
        }
        // Any discount price above zero counts as a discount. The int cast cuts prices to whole
        // units, so 199.9 shows as "199 ₽".
        if (product.getDiscountPrice() > 0) {
            b.productPrice.setText(String.format("%d", (int) product.getDiscountPrice()) + " \u20BD");
            b.productSalePrice.setVisibility(View.VISIBLE);
            // The full price is struck through with an HTML s tag parsed by Html.fromHtml.
            b.productSalePrice.setText(Html.fromHtml("<s>" + String.format("%d", (int) product.getPrice()) + " \u20BD</s>"));
        } else {
            b.productPrice.setText(String.format("%d", (int) product.getPrice()) + " \u20BD");
            b.productSalePrice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
