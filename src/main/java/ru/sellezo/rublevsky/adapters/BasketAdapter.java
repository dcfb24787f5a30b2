/*
 * Binds basket products to swipeable rows in a RecyclerView, showing image, name, unit price,
 * quantity and line total, and forwards row actions to the owning BasketFragment. Quantity taps
 * update the ProductRepository first and then notify the fragment. Deleting, opening a product and
 * favouriting are handed to the fragment alone. On every bind, whether the old price appears
 * struck through is worked out by walking the category tree for the product's guid.
 */
package ru.sellezo.rublevsky.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import ru.rambler.libs.swipe_layout.SwipeLayout;
import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.basket.BasketFragment;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.Formulas;
import ru.sellezo.rublevsky.util.ProductValueUtil;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.BasketHolder> {
    /**
     * The list passed in is kept, not copied, so its size and order at bind time decide the rows;
     * whoever changes it must notify the adapter.
     */
    private List<Product> items;
    private BasketFragment fragment;
    /**
     * Used for quantity changes and favourite lookups; the category tree is read through the
     * fragment's own productRepository field instead.
     */
    private ProductRepository productRepository;

    public BasketAdapter(BasketFragment fragment, List<Product> items, ProductRepository productRepository) {
        this.items = items;
        this.fragment = fragment;
        this.productRepository = productRepository;
    }

    @Override
    public BasketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).
                inflate(R.layout.item_basket, parent, false);
        return new BasketHolder(view);
    }

    @Override
    public void onBindViewHolder(BasketHolder holder, int position) {
        Product product = items.get(position);

        // Only the first image name is loaded, prefixed with AppConfig.IMG_URL_800, and the
        // pattern drawable is shown if the load fails.
        if (product.getImages() != null && product.getImages().size() > 0) {
            Glide.with(App.getAppContext())
                    .load(AppConfig.IMG_URL_800 + product.getImages().get(0))
                    .error(R.drawable.pattern)
                    .into(holder.product_image);
        } else {
            // Clearing the request when there are no images keeps a picture from an earlier
            // binding of this view from staying on screen.
            Glide.with(App.getAppContext()).clear(holder.product_image);
        }

        // Resetting on every bind keeps a swipe made during an earlier binding from carrying over.
        holder.swipe_layout.reset();

        // Every category visited rewrites both price views, so without a break the last category
        // visited decides. The struck-through old price shows only when a category listing the
        // product's guid has non-null showDiscounts without "false", and then the loop stops.
        // Example: category A lists the guid with showDiscounts "true", and category B comes after
        // it without the guid. A shows the old price and breaks; without the break, B would hide
        // it again. An empty category list leaves both price views untouched.
        categoryLoop:
        for (Category category : fragment.productRepository.getCategoryList()) {
            if (category.getChildren() != null && category.getChildren().size() > 0) {
                // Each child is one pass. The parent's own items are checked first, and the
                // child's list is consulted only when the parent lacks the guid, so a parent match
                // gives the same result on every child pass.
                for (Category children : category.getChildren()) {
                    if (category.getItems().contains(product.getGuid())) {
                        if (category.getShowDiscounts() != null) {
                            if (category.getShowDiscounts().contains("false")) {
                                holder.product_price.setVisibility(View.INVISIBLE);
                                // The cast truncates the price, so 199.99 shows as 199 ₽, followed
                                // by the text from ProductValueUtil.initValue.
                                holder.product_sale_price.setText(String.format("%d", (int) product.getPrice()) + " ₽"
                                        + ProductValueUtil.initValue(product));
                            } else {
                                holder.product_price.setVisibility(View.VISIBLE);
                                holder.product_price.setText(Html.fromHtml("<s>" + product.getOldPrice() + " ₽</s>"));
                                holder.product_sale_price.setText(String.format("%d", (int) product.getPrice()) + " ₽"
                                        + ProductValueUtil.initValue(product));
                                // This leaves both the children loop and the outer category loop,
                                // so the struck-through old price stays.
                                break categoryLoop;
                            }
                        } else {
                            holder.product_price.setVisibility(View.INVISIBLE);
                            holder.product_sale_price.setText(String.format("%d", (int) product.getPrice()) + " ₽"
                                    + ProductValueUtil.initValue(product));
                        }
                    } else {
                        if (children.getItems().contains(product.getGuid())) {
                            if (children.getShowDiscounts() != null) {
                                if (children.getShowDiscounts().contains("false")) {
                                    holder.product_price.setVisibility(View.INVISIBLE);
                                    holder.product_sale_price.setText(String.format("%d", (int) product.getPrice()) + " ₽"
                                            + ProductValueUtil.initValue(product));
                                } else {
                                    holder.product_price.setVisibility(View.VISIBLE);
                                    holder.product_price.setText(Html.fromHtml("<s>" + product.getOldPrice() + " ₽</s>"));
                                    holder.product_sale_price.setText(String.format("%d", (int) product.getPrice()) + " ₽"
                                            + ProductValueUtil.initValue(product));
                                    break categoryLoop;
                                }
                            } else {
                                holder.product_price.setVisibility(View.INVISIBLE);
                                holder.product_sale_price.setText(String.format("%d", (int) product.getPrice()) + " ₽"
                                        + ProductValueUtil.initValue(product));
                            }
                        } else {
                            holder.product_price.setVisibility(View.INVISIBLE);
                            holder.product_sale_price.setText(String.format("%d", (int) product.getPrice()) + " ₽"
                                    + ProductValueUtil.initValue(product));
                        }
                    }
                }
            } else {
                // A category without children is matched on its own items. The plain break below
                // ends the category loop, since that is the only loop enclosing it.
                if (category.getItems().contains(product.getGuid())) {
                    if (category.getShowDiscounts() != null) {
                        if (category.getShowDiscounts().contains("false")) {
                            holder.product_price.setVisibility(View.INVISIBLE);
                            holder.product_sale_price.setText(String.format("%d", (int) product.getPrice()) + " ₽"
                                    + ProductValueUtil.initValue(product));
                        } else {
                            holder.product_price.setVisibility(View.VISIBLE);
                            holder.product_price.setText(Html.fromHtml("<s>" + product.getOldPrice() + " ₽</s>"));
                            holder.product_sale_price.setText(String.format("%d", (int) product.getPrice()) + " ₽"
                                    + ProductValueUtil.initValue(product));
                            break;
                        }
                    } else {
                        holder.product_price.setVisibility(View.INVISIBLE);
                        holder.product_sale_price.setText(String.format("%d", (int) product.getPrice()) + " ₽"
                                + ProductValueUtil.initValue(product));
                    }
                } else {
                    holder.product_price.setVisibility(View.INVISIBLE);
                    holder.product_sale_price.setText(String.format("%d", (int) product.getPrice()) + " ₽"
                            + ProductValueUtil.initValue(product));
                }
            }
        }

        new Formulas().getSale(product.getPrice(), product.getOldPrice());

        holder.product_name.setText(product.getName());

        // Above one unit, the repository drops a unit before the fragment is told. At one unit,
        // the fragment's delete flow runs instead, so this button never takes the count below one.
        holder.minus.setOnClickListener(v -> {
            if (product.getBasketCount() > 1) {
                productRepository.minusFromBasket(product);
                fragment.minusToBasket();
            } else {
                fragment.initDelProduct(product);
            }
        });

        // The line total is ProductValueUtil.initPrice times the count, truncated to int: a price
        // of 150.5 with count 3 gives 451.5, shown as "451 ₽ / 3 шт.".
        holder.all_price.setText(String.format("%d", (int) (ProductValueUtil.initPrice(product) * product.getBasketCount())) + " ₽"
                + " / " + product.getBasketCount() + " шт.");

        holder.counter.setText(String.valueOf(product.getBasketCount()));

        // Each tap adds a unit in the repository first, then lets the fragment react to the new
        // count.
        holder.plus.setOnClickListener(v -> {
            productRepository.plusToBasket(product);
            fragment.plusToBasket();
        });

        // The icon reflects whether the product's id is among the favourite ids at bind time.
        if (productRepository.getFavoriteProductsIds().contains(product.getId())) {
            holder.basket_fav.setIcon(fragment.getResources().getDrawable(R.drawable.ic_favorite_full));
        } else {
            holder.basket_fav.setIcon(fragment.getResources().getDrawable(R.drawable.ic_favorite));
        }

        // Favouriting needs a logged-in user, read from the fragment's authRepository at click
        // time; otherwise only a toast with error_not_auth appears.
        holder.basket_fav.setOnClickListener(v -> {
            if (fragment.authRepository.login) {
                fragment.addToFavorites(product);
            } else {
                Toast.makeText(App.getAppContext(), App.getAppContext().getString(R.string.error_not_auth), Toast.LENGTH_SHORT).show();
            }
        });

        // Tapping the delete area runs the same fragment flow as reducing a single remaining unit.
        holder.del_layout.setOnClickListener(v -> fragment.initDelProduct(product));

        holder.product_cl.setOnClickListener(v -> fragment.chooseProduct(product));
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly.
        return items.size();
    }

    /**
     * Returning the position makes every row its own view type. A holder is then only reused for
     * the same position, and onCreateViewHolder runs once per distinct position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again. Each cast throws ClassCastException if item_basket holds a different view class under
     * that id.
     */
    class BasketHolder extends RecyclerView.ViewHolder {

        private SwipeLayout swipe_layout;
        private ConstraintLayout product_cl;
        private ImageView product_image;
        private TextView product_sale_price;
        private TextView product_price;
        private MaterialButton basket_fav;
        private TextView product_name;
        private MaterialButton minus;
        private TextView counter;
        private MaterialButton plus;
        private TextView all_price;
        private LinearLayout del_layout;

        BasketHolder(View itemView) {
            super(itemView);
            swipe_layout = (SwipeLayout) itemView.findViewById(R.id.swipe_layout);
            product_cl = (ConstraintLayout) itemView.findViewById(R.id.product_cl);
            product_image = (ImageView) itemView.findViewById(R.id.product_image);
            product_sale_price = (TextView) itemView.findViewById(R.id.product_sale_price);
            product_price = (TextView) itemView.findViewById(R.id.product_price);
            basket_fav = (MaterialButton) itemView.findViewById(R.id.basket_fav);
            product_name = (TextView) itemView.findViewById(R.id.product_name);
            minus = (MaterialButton) itemView.findViewById(R.id.minus);
            counter = (TextView) itemView.findViewById(R.id.counter);
            plus = (MaterialButton) itemView.findViewById(R.id.plus);
            all_price = (TextView) itemView.findViewById(R.id.all_price);
            del_layout = (LinearLayout) itemView.findViewById(R.id.del_layout);
        }

    }

}
