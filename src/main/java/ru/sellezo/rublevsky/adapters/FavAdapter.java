/*
 * Binds favourite products to swipeable rows showing image, name and prices, and forwards
 * add-to-basket, remove and open actions to FavFragment. Prices come from the same kind of
 * category walk as the basket rows, except that the sale price keeps two decimals. The category
 * list is taken from the fragment's repository once, in the constructor.
 */
package ru.sellezo.rublevsky.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import ru.rambler.libs.swipe_layout.SwipeLayout;
import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.favorites.FavFragment;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.ProductValueUtil;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.FavHolder> {
    private List<Product> items;
    private FavFragment fragment;
    /**
     * Read once at construction; if getCategoryList later returns a different list, this adapter
     * keeps reading the first one.
     */
    private List<Category> categoryList;
    private boolean check = false;

    /**
     * The fragment's productRepository must be set before construction, since the constructor
     * reads its category list.
     */
    public FavAdapter(FavFragment fragment, List<Product> items) {
        this.fragment = fragment;
        this.items = items;
        categoryList = fragment.productRepository.getCategoryList();
    }

    @Override
    public FavHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).
                inflate(R.layout.item_fav, parent, false);
        return new FavHolder(view);
    }

    @Override
    public void onBindViewHolder(FavHolder holder, int position) {
        Product product = items.get(position);

        // Reset before anything else, so a swipe from an earlier binding does not carry over.
        holder.swipe_layout.reset();

        // Only the first image is requested; with none, the view is left as it was.
        if (product.getImages() != null && product.getImages().size() > 0) {
            Glide.with(App.getAppContext())
                    .load(AppConfig.IMG_URL_800 + product.getImages().get(0))
                    .error(R.drawable.pattern)
                    .into(holder.product_image);
        }

        // Each category visited rewrites the price views, so the last one decides unless a break
        // stops the loop early. The old price shows struck through only for a matching category
        // whose showDiscounts is non-null and lacks "false". Membership is tested by guid.
        categories:
        for (Category category : categoryList) {
            // A non-null, non-empty children list sends the category through the child loop;
            // otherwise the category's own items are tested once.
            if (category.getChildren() != null && category.getChildren().size() > 0) {
                // On each child pass the parent's own items are tried first. The child's items
                // matter only when the parent lacks the guid, and a child that lists neither hides
                // the old price.
                for (Category children : category.getChildren()) {
                    if (category.getItems().contains(product.getGuid())) {
                        if (category.getShowDiscounts() != null) {
                            if (category.getShowDiscounts().contains("false")) {
                                holder.product_price.setVisibility(View.INVISIBLE);
                                // %.02f keeps two decimals in the default locale, so 1234.5
                                // becomes 1234.50 ₽ (the separator may be a comma), then
                                // initValue's text is appended.
                                holder.product_sale_price.setText(String.format("%.02f", product.getPrice()) + " ₽"
                                        + ProductValueUtil.initValue(product));
                            } else {
                                holder.product_price.setVisibility(View.VISIBLE);
                                holder.product_price.setText(Html.fromHtml("<s>" + product.getOldPrice() + " ₽</s>"));
                                holder.product_sale_price.setText(String.format("%.02f", product.getPrice()) + " ₽"
                                        + ProductValueUtil.initValue(product));
                                // This ends the category loop, keeping the struck-through old price.
                                break categories;
                            }
                        } else {
                            holder.product_price.setVisibility(View.INVISIBLE);
                            holder.product_sale_price.setText(String.format("%.02f", product.getPrice()) + " ₽"
                                    + ProductValueUtil.initValue(product));
                        }
                    } else {
                        // Here the child's own showDiscounts decides, by the same rule as for the
                        // parent.
                        if (children.getItems().contains(product.getGuid())) {
                            if (children.getShowDiscounts() != null) {
                                if (children.getShowDiscounts().contains("false")) {
                                    holder.product_price.setVisibility(View.INVISIBLE);
                                    holder.product_sale_price.setText(String.format("%.02f", product.getPrice()) + " ₽"
                                            + ProductValueUtil.initValue(product));
                                } else {
                                    // Example: parent P lacks the guid, and its children are C1
                                    // (guid listed, showDiscounts "true") and C2. C1 shows the
                                    // struck-through old price, and the labelled break skips C2
                                    // and every later category.
                                    holder.product_price.setVisibility(View.VISIBLE);
                                    holder.product_price.setText(Html.fromHtml("<s>" + product.getOldPrice() + " ₽</s>"));
                                    holder.product_sale_price.setText(String.format("%.02f", product.getPrice()) + " ₽"
                                            + ProductValueUtil.initValue(product));
                                    break categories;
                                }
                            } else {
                                holder.product_price.setVisibility(View.INVISIBLE);
                                holder.product_sale_price.setText(String.format("%.02f", product.getPrice()) + " ₽"
                                        + ProductValueUtil.initValue(product));
                            }
                        } else {
                            holder.product_price.setVisibility(View.INVISIBLE);
                            holder.product_sale_price.setText(String.format("%.02f", product.getPrice()) + " ₽"
                                    + ProductValueUtil.initValue(product));
                        }
                    }
                }
            } else {
                // Categories without children are matched on their own items. The plain break at
                // the end of this branch exits the category loop, the only loop around it.
                if (category.getItems().contains(product.getGuid())) {
                    if (category.getShowDiscounts() != null) {
                        if (category.getShowDiscounts().contains("false")) {
                            holder.product_price.setVisibility(View.INVISIBLE);
                            holder.product_sale_price.setText(String.format("%.02f", product.getPrice()) + " ₽"
                                    + ProductValueUtil.initValue(product));
                        } else {
                            holder.product_price.setVisibility(View.VISIBLE);
                            holder.product_price.setText(Html.fromHtml("<s>" + product.getOldPrice() + " ₽</s>"));
                            holder.product_sale_price.setText(String.format("%.02f", product.getPrice()) + " ₽"
                                    + ProductValueUtil.initValue(product));
                            break;
                        }
                    } else {
                        holder.product_price.setVisibility(View.INVISIBLE);
                        holder.product_sale_price.setText(String.format("%.02f", product.getPrice()) + " ₽"
                                + ProductValueUtil.initValue(product));
                    }
                } else {
                    // A category that does not list the product still hides the old price, which
                    // is why the visible cases must stop the loop.
                    holder.product_price.setVisibility(View.INVISIBLE);
                    holder.product_sale_price.setText(String.format("%.02f", product.getPrice()) + " ₽"
                            + ProductValueUtil.initValue(product));
                }
            }
        }
        holder.product_name.setText(product.getName());

        // All three row actions pass the product bound here straight to FavFragment; the adapter
        // changes nothing itself.
        holder.basket.setOnClickListener(v -> fragment.addToBasket(product));

        holder.del_layout.setOnClickListener(v -> fragment.removeFav(product));

        holder.product_cl.setOnClickListener(v -> fragment.openInfo(product));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position means holders are never shared between positions, so per-row
        // state set at bind stays with its position.
        return position;
    }

    /**
     * Views are found once per inflated row; each cast throws ClassCastException if item_fav holds
     * a different view class under that id.
     */
    class FavHolder extends RecyclerView.ViewHolder {

        private SwipeLayout swipe_layout;
        private ConstraintLayout product_cl;
        private ImageView product_image;
        private TextView product_sale_price;
        private TextView product_price;
        private TextView product_sale;
        private TextView product_name;
        private MaterialButton basket;
        private LinearLayout del_layout;

        FavHolder(View itemView) {
            super(itemView);
            swipe_layout = (SwipeLayout) itemView.findViewById(R.id.swipe_layout);
            product_cl = (ConstraintLayout) itemView.findViewById(R.id.product_cl);
            product_image = (ImageView) itemView.findViewById(R.id.product_image);
            product_sale_price = (TextView) itemView.findViewById(R.id.product_sale_price);
            product_price = (TextView) itemView.findViewById(R.id.product_price);
            product_sale = (TextView) itemView.findViewById(R.id.product_sale);
            product_name = (TextView) itemView.findViewById(R.id.product_name);
            basket = (MaterialButton) itemView.findViewById(R.id.basket);
            del_layout = (LinearLayout) itemView.findViewById(R.id.del_layout);
        }

    }

}
