/*
 * Binds product cards for a list held by a fragment. Basket state comes from BasketRepository, and
 * favourite and new-goods state from the hosting MainActivity's repositories, all read at bind
 * time. Basket add, increment and decrement go through BasketListener with the bound position. The
 * favourite state also changes the price shown. updateAll swaps the backing list, and each
 * position has its own view type.
 */
package ru.sellezo.rublevsky.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.ItemProductBinding;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.ui.main.MainFragment;
import ru.sellezo.rublevsky.ui.product.ProductFragment;
import ru.sellezo.rublevsky.ui.product_catalog.BasketListener;
import ru.sellezo.rublevsky.util.AppConfig;

/**
 * Product cards of the home screen carousels and the product page: the basket counter, the
 * in-my-list toggle and discount pricing, as ProductResizeAdapter shows them at their natural size.
 * Taps go to the owning MainFragment or ProductFragment; type tells MainFragment which carousel.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {

    /**
     * Carousel identifiers passed as type to MainFragment.addToInMyList; the short constructor
     * uses MAIN_CHOICE.
     */
    public static final int MAIN_NEW = 1;
    public static final int MAIN_CHOICE = 2;
    public static final int MAIN_DISCOUNT = 3;

    /**
     * Not final: updateAll replaces it with the caller's list, which is then used without a copy.
     */
    private List<Product> items;
    private final Fragment fragment;
    private final List<Category> categoryList;
    private final boolean isMain;
    private final int type;
    private final BasketRepository basketRepository;
    private final BasketListener basketListener;

    public ProductAdapter(Fragment fragment, List<Product> items, List<Category> categoryList,
                          BasketRepository basketRepository, BasketListener basketListener) {
        // Defaults for a non-main card list: isMain false and type MAIN_CHOICE.
        this(fragment, items, categoryList, false, MAIN_CHOICE, basketRepository, basketListener);
    }

    public ProductAdapter(Fragment fragment, List<Product> items, List<Category> categoryList, boolean isMain,
                          int type, BasketRepository basketRepository, BasketListener basketListener) {
        this.fragment = fragment;
        this.items = items;
        this.categoryList = categoryList;
        this.isMain = isMain;
        this.type = type;
        this.basketRepository = basketRepository;
        this.basketListener = basketListener;
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        final ItemProductBinding binding;

        ProductHolder(ItemProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(ItemProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        Product product = items.get(position);
        // A null entry binds nothing and leaves its views as they were.
        if (product == null) return;
        ItemProductBinding b = holder.binding;
        Context context = holder.itemView.getContext();

        b.productQuantity.setText(getProductQuantity(product));
        b.itemProductTitle.setText(product.getName());
        b.productCount.setText(ProductResizeAdapter.initValue(product));
        if (product.getImages() != null && !product.getImages().isEmpty()) {
            // Loads use the application context, so they are not cancelled with the fragment. When
            // the load fails or there are no images, the pattern drawable stands in.
            Glide.with(App.getAppContext()).load(AppConfig.IMG_URL_800 + product.getImages().get(0)).error(R.drawable.pattern).into(b.imageBanner);
        } else {
            Glide.with(App.getAppContext()).load(R.drawable.pattern).into(b.imageBanner);
        }

        // Hosts other than these two fragment types get no reaction to the tap.
        b.getRoot().setOnClickListener(v -> {
            if (fragment instanceof MainFragment) ((MainFragment) fragment).chooseProduct(product);
            else if (fragment instanceof ProductFragment) ((ProductFragment) fragment).chooseProduct(product);
        });

        // Checked icon and brown tint: the product is in the user's list.
        b.addToCart.setBackgroundTintList(context.getColorStateList(product.isList() ? R.color.colorBrown : R.color.bgRegularGrey));
        b.imageChecked.setImageResource(product.isList() ? R.drawable.ic_catalog_checked : R.drawable.ic_catalog_unchecked);
        // The position given is the one from this bind. MainFragment also gets type to know which
        // carousel changed, and ProductFragment does not.
        b.addToCart.setOnClickListener(v -> {
            if (fragment instanceof MainFragment) ((MainFragment) fragment).addToInMyList(product, position, type);
            else if (fragment instanceof ProductFragment) ((ProductFragment) fragment).addToInMyList(product, position);
        });

        // A basket count above zero shows the +/- counter (the increment limited by stock),
        // otherwise the add button, which an empty stock disables.
        BasketProduct basketProduct = basketRepository.getBasketNew().get(product.getGuid());
        // The basket map is keyed by product guid and read on every bind, so a row shows the
        // basket state only as of its last bind.
        if (basketProduct != null && basketProduct.getBasketCount() > 0) {
            b.addToBasket.initBasketCounter(BasketRepository.getFormatBasketCount(basketProduct), v -> {
                // checkStockAdd runs on each tap with the basket product's count at that moment.
                // When it fails, the tap does nothing.
                if (BasketRepository.checkStockAdd(basketProduct.getBasketCount(), product)) {
                    basketListener.updateBasketCount(product, true, position);
                }
            }, v -> basketListener.updateBasketCount(product, false, position));
        } else {
            b.addToBasket.initBasketAdd(product.getStockCount(), v -> basketListener.addToBasket(product, position));
        }

        // The new-goods badge wins over the favourite heart.
        boolean favor = false;
        // Any exception here, such as requireActivity on a detached fragment or a host that is not
        // MainActivity, hides the badge and leaves favor false, so no favourite price applies.
        try {
            MainActivity activity = (MainActivity) fragment.requireActivity();
            favor = activity.favorRepository.containFavor(product.getGuid());
            if (activity.productRepository.containNewGoods(product.getGuid())) {
                b.newState.setVisibility(View.VISIBLE);
                b.newState.setImageResource(R.drawable.new_goods_icon);
            } else if (favor) {
                b.newState.setVisibility(View.VISIBLE);
                b.newState.setImageResource(R.drawable.ic_favorite_heart);
            } else {
                b.newState.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            b.newState.setVisibility(View.GONE);
        }

        // A discounted favourite costs at most 85% of the price; other discounts are shown as given.
        float price = product.getPrice();
        float shown = product.getDiscountPrice();
        // Example: price 100 and discount 90 for a favourite gives min(90, 85) = 85. A discount of
        // 80 stays 80. A discount of 0 stays 0 even for a favourite, so a favourite without a
        // discount shows the full price.
        if (shown > 0 && favor) shown = Math.min(shown, price * 0.85f);
        if (shown > 0) {
            b.salesCount.setVisibility(View.VISIBLE);
            // The percentage comes from ProductRepository for the full price and the price
            // actually shown, so it reflects the favourite cap.
            b.salesCount.setText("-" + ProductRepository.getSalesCount(price, shown) + "%");
            // The int cast cuts fractions, so 84.9 shows as "84 ₽".
            b.productPrice.setText(String.format("%d", (int) shown) + " \u20BD");
            b.productPrice.setTextColor(context.getColor(R.color.colorWhite));
            b.productPrice.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.bgFavoriteSum)));
            b.productPriceDiscounted.setVisibility(View.VISIBLE);
            b.productPriceDiscounted.setText(Html.fromHtml("<s>" + String.format("%d", (int) price) + " \u20BD</s>"));
        } else {
            b.salesCount.setVisibility(View.GONE);
            b.productPrice.setText(String.format("%d", (int) price) + " \u20BD");
            b.productPrice.setTextColor(context.getColor(R.color.colorBrown));
            b.productPrice.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.bgButton)));
            b.productPriceDiscounted.setVisibility(View.GONE);
        }
    }

    /**
     * The stock on hand in the product's unit, e.g. "12 шт" or "1.50 кг" (order_product_unit_*).
     */
    public static CharSequence getProductQuantity(Product product) {
        // Strings come from the application context, so this works without a view or fragment.
        Context context = App.getAppContext();
        String count = BasketRepository.formatMoney(product.getStockCount());
        // A null unit, or any unit other than the kg and package values, falls to the pieces
        // string. Matching ignores case.
        String unit = product.getUnit() == null ? "" : product.getUnit();
        if (unit.equalsIgnoreCase(context.getString(R.string.product_unit_kg_val))) {
            return context.getString(R.string.order_product_unit_kg, count);
        } else if (unit.equalsIgnoreCase(context.getString(R.string.product_unit_pkg_val))) {
            return context.getString(R.string.order_product_unit_pkg, count);
        }
        return context.getString(R.string.order_product_unit_pc, count);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Takes the given list itself as the backing list and rebinds every row.
     */
    public void updateAll(List<Product> products) {
        this.items = products;
        // Rebinds all rows without item animations, since no detail of the change is given.
        notifyDataSetChanged();
    }

    /**
     * A view type per position keeps each holder tied to one position, as in ProductResizeAdapter.
     */
    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so no holder is reused for another position. A
        // long list creates a holder for each position scrolled into view.
        return position;
    }
}
