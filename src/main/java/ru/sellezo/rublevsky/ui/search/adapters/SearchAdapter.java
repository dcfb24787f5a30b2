/*
 * Binds product search results into product cards for a RecyclerView and routes each card's taps
 * to two listeners. Callback receives opening a product or toggling its list mark, and
 * BasketListener receives adding the product to the basket or changing its count. onBindViewHolder
 * passes the product and position to SearchViewHolder.bind, which fills the text, image, basket
 * controls, new-goods badge and price. The holder reads basket state through the fragment's
 * basketRepository and new-goods state through the hosting MainActivity's productRepository, so
 * both must be reachable whenever a row is bound.
 */
package ru.sellezo.rublevsky.ui.search.adapters;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.ProductAdapter;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.databinding.ItemProductResizeBinding;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.ui.product_catalog.BasketListener;
import ru.sellezo.rublevsky.ui.search.SearchProductFragment;
import ru.sellezo.rublevsky.util.AppConfig;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    private final BasketListener basketListener;

    public interface Callback {
        void onItemClick(Product product);

        void onItemAddInMyList(Product product, int position);
    }

    private final Callback callback;
    /**
     * Package-visible so bind can reach the fragment's basketRepository and, through
     * requireActivity, the host activity.
     */
    SearchProductFragment fragment;
    private List<Product> productList;

    public SearchAdapter(SearchProductFragment fragment, List<Product> productList, Callback callback, BasketListener basketListener) {
        this.productList = productList;
        this.callback = callback;
        this.fragment = fragment;
        this.basketListener = basketListener;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProductResizeBinding binding = ItemProductResizeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        // Listeners are attached again on every bind and look the product up in productList when
        // tapped, so a recycled holder reports the product at its latest bound position.
        holder.bind(productList.get(position), position);
        holder.itemView.setOnClickListener(view ->
                callback.onItemClick(productList.get(position)));
        holder.binding.addToCart.setOnClickListener(view ->
                callback.onItemAddInMyList(productList.get(position), position));
        // A product in the user's list gets a brown tint and a checked icon; any other product
        // gets a grey tint and an unchecked icon.
        int color;
        int icon;
        if (productList.get(position).isList()) {
            color = R.color.colorBrown;
            icon = R.drawable.ic_catalog_checked;
        } else {
            color = R.color.bgRegularGrey;
            icon = R.drawable.ic_catalog_unchecked;
        }

        holder.binding.addToCart.setBackgroundTintList(App.getAppContext().getColorStateList(color));
        holder.binding.imageChecked.setImageResource(icon);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateAll(List<Product> newProductList) {
        this.productList = newProductList;
        notifyDataSetChanged();
    }

    /**
     * Compares the product's unit, ignoring case, with three stored unit values and returns the
     * matching display label with a leading space. For example, a unit equal to
     * product_unit_kg_val yields a space followed by product_unit_kg. An unknown unit returns an
     * empty string. Any exception, such as one from a null unit, is logged and also returns an
     * empty string.
     */
    public static String initValue(Product product) {
        String value = "";
        try {
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pc_val))) {
                value = " " + App.getAppContext().getString(R.string.product_unit_pc);
            } else if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pkg_val))) {
                value = " " + App.getAppContext().getString(R.string.product_unit_pkg);
            } else if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_kg_val))) {
                value = " " + App.getAppContext().getString(R.string.product_unit_kg);
            }
        } catch (Exception e) {
            Log.e("initValueSearchAdapter", e.toString());
        }
        return value;
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        private final ItemProductResizeBinding binding;

        public SearchViewHolder(ItemProductResizeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @SuppressLint({"SetTextI18n", "DefaultLocale"})
        void bind(Product item, int position) {
            binding.productQuantity.setText(ProductAdapter.getProductQuantity(item));
            binding.itemProductTitle.setText(item.getName());
            // The price is truncated to a whole number before formatting, so 149.9 shows as "149
            // ₽". The price branch at the end of bind sets this text again.
            binding.productPrice.setText((String.format("%d", (int) item.getPrice())) + " ₽");

            // Forces the banner to a square of the app-wide image size, so each card reserves the
            // same area before Glide delivers the image.
            ViewGroup.LayoutParams layoutParams = binding.imageBanner.getLayoutParams();
            layoutParams.width = App.getInstance().getImgSize();
            layoutParams.height = App.getInstance().getImgSize();
            binding.imageBanner.setLayoutParams(layoutParams);

            // Only the first image is loaded, with AppConfig.IMG_URL_800 as the prefix. A product
            // with no images, or a failed load, shows the pattern drawable.
            if (item.getImages() != null && item.getImages().size() > 0) {
                Glide.with(App.getAppContext())
                        .load(AppConfig.IMG_URL_800 + item.getImages().get(0))
                        .error(R.drawable.pattern)
                        .into(binding.imageBanner);
            } else {

                Glide.with(App.getAppContext())
                        .load(R.drawable.pattern)
                        .error(R.drawable.pattern)
                        .into(binding.imageBanner);
            }

            int color;
            int icon;
            if (item.isList()) {
                icon = R.drawable.ic_catalog_checked;
                color = R.color.colorBrown;
            } else {
                color = R.color.bgRegularGrey;
                icon = R.drawable.ic_catalog_unchecked;
            }

            binding.addToCart.setBackgroundTintList(App.getAppContext().getColorStateList(color));
            binding.imageChecked.setImageResource(icon);

            binding.productCount.setText(SearchAdapter.initValue(item));

            // The basket entry is looked up by product guid. A missing entry or a count of zero
            // shows the plain add button with the stock count instead of the counter.
            BasketProduct added = fragment.basketRepository.getBasketNew().get(item.getGuid());
            if (added != null && added.getBasketCount() > 0) {
                binding.addToBasket.initBasketCounter(BasketRepository.getFormatBasketCount(added), view -> {
                    // A plus tap reaches the listener only when checkStockAdd accepts the current
                    // count for this product. A minus tap always reaches it.
                    if (BasketRepository.checkStockAdd(added.getBasketCount(), item)) {
                        basketListener.updateBasketCount(item, true, position);
                    }
                }, view ->
                        basketListener.updateBasketCount(item, false, position));
            } else {
                binding.addToBasket.initBasketAdd(item.getStockCount(), view ->
                        basketListener.addToBasket(item, position));
            }

            // The badge needs the host to be MainActivity. If the fragment is detached
            // (requireActivity throws), or anything else fails, the badge is hidden.
            try {
                MainActivity activity = (MainActivity) fragment.requireActivity();
                if (activity.productRepository.containNewGoods(item.getGuid())) {
                    binding.newState.setVisibility(View.VISIBLE);
                } else {
                    binding.newState.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                binding.newState.setVisibility(View.GONE);
            }

            // A positive discount shows the discounted amount in white on the bgFavoriteSum tint
            // and the old price struck through using an HTML s tag. For example, price 200.0 with
            // discount 150.0 shows "150 ₽" and a struck "200 ₽". Without a discount the regular
            // price is brown on the button tint and the old-price label is hidden.
            if (item.getDiscountPrice() > 0) {
                binding.productPrice.setText((String.format("%d", (int) item.getDiscountPrice())) + " ₽");
                binding.productPrice.setTextColor(itemView.getContext().getColor(R.color.colorWhite));
                binding.productPrice.setBackgroundTintList(ColorStateList.valueOf(itemView.getContext().getColor(R.color.bgFavoriteSum)));

                binding.productPriceDiscounted.setVisibility(View.VISIBLE);
                binding.productPriceDiscounted.setText(Html.fromHtml("<s>" + (String.format("%d", (int) item.getPrice())) + " ₽</s>"));
            } else {
                binding.productPrice.setText((String.format("%d", (int) item.getPrice())) + " ₽");
                binding.productPrice.setTextColor(itemView.getContext().getColor(R.color.colorBrown));
                binding.productPrice.setBackgroundTintList(ColorStateList.valueOf(itemView.getContext().getColor(R.color.bgButton)));
                binding.productPriceDiscounted.setVisibility(View.GONE);
            }
        }
    }
}
