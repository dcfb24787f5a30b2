/*
 * Binds products into resizable cards that show an image, name, quantity, unit, price with any
 * discount, a my-list toggle, a basket control and a badge. Taps on the card and on the list
 * toggle are routed to the hosting screen by matching the fragment's toString text against screen
 * class names. Basket changes go to the BasketListener together with the row position. Basket
 * counts come from the BasketRepository map keyed by product guid, and new-goods and favourite
 * status come from repositories on MainActivity. updateAll swaps the whole product list and
 * redraws every row.
 */
package ru.sellezo.rublevsky.adapters;

import android.annotation.SuppressLint;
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
import ru.sellezo.rublevsky.databinding.ItemProductResizeBinding;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.ui.main.DiscountGoodsFragment;
import ru.sellezo.rublevsky.ui.main.MainFragment;
import ru.sellezo.rublevsky.ui.main.NewGoodsFragment;
import ru.sellezo.rublevsky.ui.main.TopGoodsFragment;
import ru.sellezo.rublevsky.ui.product.ProductFragment;
import ru.sellezo.rublevsky.ui.product_catalog.BasketListener;
import ru.sellezo.rublevsky.util.AppConfig;

public class ProductResizeAdapter extends RecyclerView.Adapter<ProductResizeAdapter.ProductHolder> {

    /**
     * Type values passed through to MainFragment.addToInMyList; the shorter constructor leaves
     * type at MAIN_CHOICE.
     */
    public static int MAIN_NEW = 1;
    public static int MAIN_CHOICE = 2;

    private List<Product> items;
    private Fragment fragment;
    private List<Category> categoryList;
    private boolean isMain = false;
    private int type = MAIN_CHOICE;
    private BasketRepository basketRepository;
    private BasketListener basketListener;

    /**
     * Keeps isMain false and type MAIN_CHOICE.
     */
    public ProductResizeAdapter(Fragment fragment, List<Product> items, List<Category> categoryList, BasketRepository basketRepository,
                                BasketListener basketListener) {
        this.items = items;
        this.fragment = fragment;
        this.categoryList = categoryList;
        this.basketRepository = basketRepository;
        this.basketListener = basketListener;
    }

    public ProductResizeAdapter(Fragment fragment, List<Product> items, List<Category> categoryList, boolean isMain, int type, BasketRepository basketRepository,
                                BasketListener basketListener) {
        this.items = items;
        this.fragment = fragment;
        this.isMain = isMain;
        this.type = type;
        this.categoryList = categoryList;
        this.basketRepository = basketRepository;
        this.basketListener = basketListener;
    }

    /**
     * Wraps the generated view binding, which the bind code uses to reach the row's views.
     */
    class ProductHolder extends RecyclerView.ViewHolder {
        ItemProductResizeBinding binding;

        ProductHolder(ItemProductResizeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProductResizeBinding itemProductResizeBinding = ItemProductResizeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductHolder(itemProductResizeBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        Product product = items.get(position);
        // Null entries are skipped, leaving the recycled view's previous content in place.
        if (product != null) {
            holder.binding.productQuantity.setText(ProductAdapter.getProductQuantity(product));

            holder.binding.itemProductTitle.setText(product.getName());
            // The int cast truncates the price to whole rubles, so 149.9 shows as "149 ₽"; the
            // discount branches below may overwrite this text.
            holder.binding.productPrice.setText(String.format("%d", (int) product.getPrice()) + " \u20BD");

            // The image is made square, with both sides set to the app-wide image size.
            final ViewGroup.LayoutParams lp = holder.binding.imageBanner.getLayoutParams();
            lp.width = App.getInstance().getImgSize();
            lp.height = App.getInstance().getImgSize();
            holder.binding.imageBanner.setLayoutParams(lp);

            // Loads the first image from the 800-size URL prefix, with the pattern drawable on
            // error; with no images the pattern itself is loaded, so a recycled view does not keep
            // another product's picture.
            if (product.getImages() != null && product.getImages().size() > 0) {
                Glide.with(App.getAppContext()).load(AppConfig.IMG_URL_800 + product.getImages().get(0)).error(R.drawable.pattern).into(holder.binding.imageBanner);
            } else {
                Glide.with(App.getAppContext()).load(R.drawable.pattern).into(holder.binding.imageBanner);

            }

            holder.binding.getRoot().setOnClickListener(v -> {
                // The checks run in this order and the first matching name wins; a catalog
                // fragment and any unmatched fragment do nothing on tap.
                if (fragment.toString().contains("MainFragment")) {
                    ((MainFragment) fragment).chooseProduct(product);
                } else if (fragment.toString().contains("ProductCatalogFragment")) {
                    // no action for the catalog screen
                } else if (fragment.toString().contains("ProductFragment")) {
                    ((ProductFragment) fragment).chooseProduct(product);
                } else if (fragment.toString().contains("TopGoodsFragment")) {
                    ((TopGoodsFragment) fragment).chooseProduct(product);
                } else if (fragment.toString().contains("NewGoodsFragment")) {
                    ((NewGoodsFragment) fragment).chooseProduct(product);
                } else if (fragment.toString().contains("DiscountGoodsFragment")) {
                    ((DiscountGoodsFragment) fragment).chooseProduct(product);
                }
            });

            int s;
            int c;
            // Products already in the list get the brown tint and the checked icon; all others get
            // grey and the unchecked icon.
            if (product.isList()) {
                c = R.color.colorBrown;
                s = R.drawable.ic_catalog_checked;
            } else {
                c = R.color.bgRegularGrey;
                s = R.drawable.ic_catalog_unchecked;
            }

            holder.binding.addToCart.setBackgroundTintList(App.getAppContext().getColorStateList(c));
            holder.binding.imageChecked.setImageResource(s);

            holder.binding.addToCart.setOnClickListener(view -> {
                // Uses the same name-based dispatch as the card tap; only MainFragment also
                // receives the adapter's type.
                if (fragment.toString().contains("MainFragment")) {
                    ((MainFragment) fragment).addToInMyList(product, position, type);
                } else if (fragment.toString().contains("ProductCatalogFragment")) {
                    // no action for the catalog screen
                } else if (fragment.toString().contains("ProductFragment")) {
                    ((ProductFragment) fragment).addToInMyList(product, position);
                } else if (fragment.toString().contains("TopGoodsFragment")) {
                    ((TopGoodsFragment) fragment).addToInMyList(product, position);
                } else if (fragment.toString().contains("NewGoodsFragment")) {
                    ((NewGoodsFragment) fragment).addToInMyList(product, position);
                } else if (fragment.toString().contains("DiscountGoodsFragment")) {
                    ((DiscountGoodsFragment) fragment).addToInMyList(product, position);
                }
            });

            // A unit suffix, such as a space plus the piece label, or an empty string when the
            // unit is not recognised.
            String value = initValue(product);

            holder.binding.productCount.setText(value);

            // Looks up this product's basket entry by guid; a missing entry or a zero count shows
            // the add button instead of the counter.
            BasketProduct basketProduct = basketRepository.getBasketNew().get(product.getGuid());

            if (basketProduct != null && basketProduct.getBasketCount() > 0) {

                // Plus reports an increase only when checkStockAdd allows one more for the current
                // count and product; minus always reports a decrease and leaves any limits to the
                // listener.
                holder.binding.addToBasket.initBasketCounter(BasketRepository.getFormatBasketCount(basketProduct), view -> {
                    if (BasketRepository.checkStockAdd(basketProduct.getBasketCount(), product)) {
                        basketListener.updateBasketCount(product, true, position);
                    }
                }, view -> {
                    basketListener.updateBasketCount(product, false, position);
                });
            } else {
                // The add control receives the stock count along with a listener that reports the
                // product and its position.
                holder.binding.addToBasket.initBasketAdd(product.getStockCount(), view -> basketListener.addToBasket(product, position));
            }


            // A new-goods badge takes precedence over the favourite heart; any exception here,
            // such as the host activity not being a MainActivity or the fragment being detached,
            // hides the badge.
            try {
                if (((MainActivity) fragment.requireActivity()).productRepository.containNewGoods(product.getGuid())) {
                    holder.binding.newState.setVisibility(View.VISIBLE);
                    holder.binding.newState.setImageResource(R.drawable.new_goods_icon);
                } else if (((MainActivity) fragment.requireActivity()).favorRepository.containFavor(product.getGuid())) {
                    holder.binding.newState.setVisibility(View.VISIBLE);
                    holder.binding.newState.setImageResource(R.drawable.ic_favorite_heart);
                } else {
                    holder.binding.newState.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.binding.newState.setVisibility(View.GONE);
            }

            // favourite products get at least 15% off
            if (product.getDiscountPrice() > 0 && ((MainActivity) fragment.requireActivity()).favorRepository.containFavor(product.getGuid())) {
                // The favourite price is the lower of the discount price and 85% of the regular
                // price. With a price of 200 the cap is 170: a discount price of 150 is shown as
                // is, while 180 is replaced by 170.
                if (product.getDiscountPrice() < product.getPrice() * 0.85) {
                    holder.binding.salesCount.setVisibility(View.VISIBLE);
                    holder.binding.salesCount.setText("-" + ProductRepository.getSalesCount(product.getPrice(), product.getDiscountPrice()) + "%");

                    holder.binding.productPrice.setText(String.format("%d", (int) product.getDiscountPrice()) + " \u20BD");
                    holder.binding.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorWhite));
                    holder.binding.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgFavoriteSum)));
                    holder.binding.productPriceDiscounted.setVisibility(View.VISIBLE);
                    holder.binding.productPriceDiscounted.setText(Html.fromHtml("<s>" + String.format("%d", (int) product.getPrice()) + " \u20BD</s>"));
                } else {
                    holder.binding.salesCount.setVisibility(View.VISIBLE);
                    // The percentage is computed against the 85% price, so it matches the price
                    // shown below.
                    holder.binding.salesCount.setText("-" + ProductRepository.getSalesCount(product.getPrice(), product.getPrice()*0.85f) + "%");

                    holder.binding.productPrice.setText(String.format("%d", (int) (product.getPrice() * 0.85f)) + " \u20BD");
                    holder.binding.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorWhite));
                    holder.binding.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgFavoriteSum)));
                    holder.binding.productPriceDiscounted.setVisibility(View.VISIBLE);
                    holder.binding.productPriceDiscounted.setText(Html.fromHtml("<s>" + String.format("%d", (int) product.getPrice()) + " \u20BD</s>"));
                }
            } else if (product.getDiscountPrice() > 0) {
                // Non-favourite products with a discount price show it in the
                // white-on-favourite-colour style, with the regular price struck through.
                holder.binding.salesCount.setVisibility(View.VISIBLE);
                holder.binding.salesCount.setText("-" + ProductRepository.getSalesCount(product.getPrice(), product.getDiscountPrice()) + "%");

                holder.binding.productPrice.setText(String.format("%d", (int) product.getDiscountPrice()) + " \u20BD");
                holder.binding.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorWhite));
                holder.binding.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgFavoriteSum)));
                holder.binding.productPriceDiscounted.setVisibility(View.VISIBLE);
                holder.binding.productPriceDiscounted.setText(Html.fromHtml("<s>" + String.format("%d", (int) product.getPrice()) + " \u20BD</s>"));
            } else {
                // Without a discount, the price is reset to the plain brown-on-button style and
                // both discount views are hidden, undoing whatever an earlier bind of this view
                // may have set.
                holder.binding.productPrice.setText(String.format("%d", (int) product.getPrice()) + " \u20BD");
                holder.binding.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorBrown));
                holder.binding.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgButton)));

                holder.binding.productPriceDiscounted.setVisibility(View.GONE);
                holder.binding.salesCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Compares the product's unit, ignoring case, with the pc, pkg and kg value strings and
     * returns the matching display label preceded by a space. Returns an empty string when nothing
     * matches or when reading the unit fails, for example when the unit is null.
     */
    public static String initValue(Product product) {
        String value = "";

        try {
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pc_val))) {
                value = " " + App.getAppContext().getString(R.string.product_unit_pc);
            } else if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pkg_val))) {
                value = " " + App.getAppContext().getString(R.string.product_unit_pkg);
            } else if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_kg_val)))
                value = " " + App.getAppContext().getString(R.string.product_unit_kg);
        } catch (Exception ignored) {
        }
        return value;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list reference with the given one and redraws every row, since no per-item
     * change is reported.
     */
    public void updateAll(List<Product> products) {
        this.items = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to one position when it is recycled.
        return position;
    }
}
