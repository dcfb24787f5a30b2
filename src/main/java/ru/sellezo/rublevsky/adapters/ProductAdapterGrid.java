package ru.sellezo.rublevsky.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.databinding.ItemProductGridBinding;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.ui.product_catalog.BasketListener;
import ru.sellezo.rublevsky.ui.product_catalog.ProductCatalogFragment;
import ru.sellezo.rublevsky.util.AppConfig;

/**
 * Two-column product grid of the catalogue: a tap opens the product, the basket button adds it
 * (or one step more of a good already in the basket) while there is stock. The list is the
 * catalogue's own, which it sorts in place.
 */
public class ProductAdapterGrid extends RecyclerView.Adapter<ProductAdapterGrid.ProductHolder> {

    private final ProductCatalogFragment fragment;
    private final List<Product> items;
    private final BasketListener basketListener;

    public ProductAdapterGrid(ProductCatalogFragment fragment, List<Product> items, BasketListener basketListener) {
        this.fragment = fragment;
        this.items = items;
        this.basketListener = basketListener;
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        final ItemProductGridBinding binding;

        ProductHolder(ItemProductGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(ItemProductGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        Product product = items.get(position);
        ItemProductGridBinding b = holder.binding;
        b.productName.setText(product.getName());
        if (product.getImages() != null && !product.getImages().isEmpty()) {
            Glide.with(App.getAppContext()).load(AppConfig.IMG_URL_800 + product.getImages().get(0)).error(R.drawable.pattern).into(b.productImg);
        } else {
            Glide.with(App.getAppContext()).load(R.drawable.pattern).into(b.productImg);
        }
        // With a discount the discounted price is shown and the full price struck through.
        if (product.getDiscountPrice() > 0) {
            b.productPrice.setText(String.format("%d", (int) product.getDiscountPrice()) + " \u20BD");
            b.productSalePrice.setVisibility(View.VISIBLE);
            b.productSalePrice.setText(Html.fromHtml("<s>" + String.format("%d", (int) product.getPrice()) + " \u20BD</s>"));
        } else {
            b.productPrice.setText(String.format("%d", (int) product.getPrice()) + " \u20BD");
            b.productSalePrice.setVisibility(View.GONE);
        }
        b.cardView.setOnClickListener(v -> fragment.chooseProduct(product));
        b.basketAdd.setEnabled(product.getStockCount() > 0);
        // A good already in the basket rises by one step (while there is stock), as on the other cards.
        b.basketAdd.setOnClickListener(v -> {
            BasketProduct basketProduct = fragment.basketRepository.getBasketNew().get(product.getGuid());
            if (basketProduct == null) {
                basketListener.addToBasket(product, holder.getAdapterPosition());
            } else if (BasketRepository.checkStockAdd(basketProduct.getBasketCount(), product)) {
                basketListener.updateBasketCount(product, true, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
