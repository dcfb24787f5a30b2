/*
 * Binds basket products into RecyclerView rows, each showing quantity, name, first image or a
 * placeholder, a unit label, basket controls and a price block. Tapping the row calls the
 * fragment's chooseProduct, while add, plus, minus and delete go to BasketListener with the bound
 * position. The adapter reads the current count from BasketRepository but never changes it itself.
 * The price block takes one of three looks: a favourite with a discount, any other discount, or
 * the plain price. Both discounted looks use the favourite colors and show the original price
 * struck through.
 */
package ru.sellezo.rublevsky.ui.basket.adapters;

import android.content.res.ColorStateList;
import android.text.Html;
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
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.ItemProductBasketBinding;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.ui.basket.BasketNewFragment;
import ru.sellezo.rublevsky.ui.product_catalog.BasketListener;
import ru.sellezo.rublevsky.util.AppConfig;

public class BasketNewAdapter extends RecyclerView.Adapter<BasketNewAdapter.ProductHolder> {

    private List<Product> items;
    private BasketNewFragment fragment;
    private BasketRepository basketRepository;
    private BasketListener basketListener;

    public BasketNewAdapter(BasketNewFragment fragment, List<Product> items, BasketRepository basketRepository, BasketListener basketListener) {
        this.items = items;
        this.fragment = fragment;
        this.basketRepository = basketRepository;
        this.basketListener = basketListener;
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(ItemProductBasketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        Product product = items.get(position);
        if (product != null) {

            holder.binding.productQuantity.setText(ProductAdapter.getProductQuantity(product));
            holder.binding.itemProductTitle.setText(product.getName());
            // The price is truncated to whole rubles; the discount branches below may overwrite
            // this text.
            holder.binding.productPrice.setText(String.format("%d", (int) product.getPrice()) + " ₽");
            // Only the first image is loaded, after the 800 size base URL, and both a failed load
            // and an empty image list end in the pattern drawable.
            if (product.getImages() != null && product.getImages().size() > 0) {
                Glide.with(App.getAppContext())
                        .load(AppConfig.IMG_URL_800 + product.getImages().get(0))
                        .error(R.drawable.pattern)
                        .into(holder.binding.imageBanner);
            } else {
                Glide.with(App.getAppContext())
                        .load(R.drawable.pattern)
                        .into(holder.binding.imageBanner);
            }
            holder.binding.getRoot().setOnClickListener(v -> {
                fragment.chooseProduct(product);
            });
            // Shows only the unit label from initValue, which is empty for an unrecognised unit.
            holder.binding.productCount.setText(initValue(product));
            // A stored count above 0 switches the control to a counter. A missing entry or a count
            // of 0 shows the add button, which is given the product's stock count.
            BasketProduct basketProduct = basketRepository.getBasketNew().get(product.getGuid());
            if (basketProduct != null && basketProduct.getBasketCount() > 0) {
                holder.binding.addToBasket.initBasketCounter(BasketRepository.getFormatBasketCount(basketProduct), v -> {
                    // Plus is forwarded only when checkStockAdd allows one more at the current
                    // count; minus is forwarded without any check.
                    if (BasketRepository.checkStockAdd(basketProduct.getBasketCount(), product)) {
                        basketListener.updateBasketCount(product, true, position);
                    }
                }, v -> {
                    basketListener.updateBasketCount(product, false, position);
                });
            } else {
                holder.binding.addToBasket.initBasketAdd(product.getStockCount(), v -> {
                    basketListener.addToBasket(product, position);
                });
            }
            holder.binding.deleteProduct.setOnClickListener(v -> {
                basketListener.removeFromBasket(product, position);
            });

            // Favourite products get at least a 15% discount
            if (product.getDiscountPrice() > 0 && ((MainActivity) fragment.requireActivity()).favorRepository.containFavor(product.getGuid())) {
                // Picks the lower of the discount price and 85% of the list price. At a price of
                // 1000, a discount of 700 is shown as it is, while 900 is replaced by 850, and
                // that figure is also what getSalesCount receives.
                if (product.getDiscountPrice() < product.getPrice() * 0.85) {

                    holder.binding.salesCount.setVisibility(View.VISIBLE);
                    holder.binding.salesCount.setText("-" + ProductRepository.getSalesCount(product.getPrice(), product.getDiscountPrice()) + "%");

                    holder.binding.productPrice.setText(String.format("%d", (int) product.getDiscountPrice()) + " ₽");

                    holder.binding.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorWhite));
                    holder.binding.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgFavoriteSum)));

                    holder.binding.productPriceDiscounted.setVisibility(View.VISIBLE);
                    // The original price is wrapped in an s tag and parsed with Html.fromHtml, so
                    // it is drawn struck through beside the reduced price.
                    holder.binding.productPriceDiscounted.setText(Html.fromHtml(("<s>" + String.format("%d", (int) product.getPrice()) + " ₽</s>")));
                } else {
                    holder.binding.salesCount.setVisibility(View.VISIBLE);
                    holder.binding.salesCount.setText("-" + ProductRepository.getSalesCount(product.getPrice(), product.getPrice() * 0.85f) + "%");

                    // The cast truncates: a price of 999 gives 849.15 and shows 849.
                    holder.binding.productPrice.setText(String.format("%d", (int) (product.getPrice() * 0.85f)) + " ₽");

                    holder.binding.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorWhite));
                    holder.binding.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgFavoriteSum)));

                    holder.binding.productPriceDiscounted.setVisibility(View.VISIBLE);
                    holder.binding.productPriceDiscounted.setText(Html.fromHtml(("<s>" + String.format("%d", (int) product.getPrice()) + " ₽</s>")));
                }
            } else {
                if (product.getDiscountPrice() > 0) {
                    holder.binding.salesCount.setVisibility(View.VISIBLE);
                    holder.binding.salesCount.setText("-" + ProductRepository.getSalesCount(product.getPrice(), product.getDiscountPrice()) + "%");

                    holder.binding.productPrice.setText(String.format("%d", (int) product.getDiscountPrice()) + " ₽");

                    holder.binding.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorWhite));
                    holder.binding.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgFavoriteSum)));

                    holder.binding.productPriceDiscounted.setVisibility(View.VISIBLE);
                    holder.binding.productPriceDiscounted.setText(Html.fromHtml(("<s>" + String.format("%d", (int) product.getPrice()) + " ₽</s>")));
                } else {

                    // This branch resets the text color, the tint and both discount views, because
                    // the row may have been bound in a discount style earlier.
                    holder.binding.productPrice.setText(String.format("%d", (int) product.getPrice()) + " ₽");
                    holder.binding.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorBrown));
                    holder.binding.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgButton)));

                    holder.binding.productPriceDiscounted.setVisibility(View.GONE);
                    holder.binding.salesCount.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Compares the product's unit, ignoring case, with three stored unit values and returns the
     * matching label with a leading space, so it can follow a number. An unmatched unit, or any
     * exception such as one from a null unit, yields an empty string.
     */
    public static String initValue(Product product) {
        String temp = "";
        try {
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pc_val))) {
                temp = " " + App.getAppContext().getString(R.string.product_unit_pc);
            } else if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pkg_val))) {
                temp = " " + App.getAppContext().getString(R.string.product_unit_pkg);
            } else if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_kg_val))) {
                temp = " " + App.getAppContext().getString(R.string.product_unit_kg);
            }
        } catch (Exception e) {
        }
        return temp;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Swaps the list reference and rebinds every row.
     */
    public void updateAll(List<Product> catalogList) {
        items = catalogList;
        notifyDataSetChanged();
    }

    public void remove(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between positions.
        return position;
    }

    class ProductHolder extends RecyclerView.ViewHolder {
        ItemProductBasketBinding binding;

        ProductHolder(ItemProductBasketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
