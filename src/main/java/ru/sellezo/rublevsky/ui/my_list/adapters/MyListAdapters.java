/*
 * Binds shopping-list products into swipeable rows. Each row shows the first image, a price picked
 * from the discount price and the favourite status, a unit label, the name, a new-goods marker and
 * a check box. Taps, swipe-delete and check changes go back to the owning MyListFragment, which
 * tracks the current selection by guid, while the adapter keeps the checked flag on each Product.
 * The adapter holds the list given to its constructor, not a copy of it. deleteChecked and remove
 * change that list in place and then notify the RecyclerView.
 */
package ru.sellezo.rublevsky.ui.my_list.adapters;

import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.rambler.libs.swipe_layout.SwipeLayout;
import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.my_list.MyListFragment;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevsky.util.ProductValueUtil;

public class MyListAdapters extends RecyclerView.Adapter<MyListAdapters.MyListHolder> {
    private final MyListFragment fragment;
    /**
     * The caller's list itself. Positions handed to the fragment and to remove index into it.
     */
    private final List<Product> items;
    private final List<Category> categoryList;

    public MyListAdapters(MyListFragment fragment, List<Product> items) {
        this.fragment = fragment;
        this.items = items;
        this.categoryList = fragment.productRepository.getCategoryList();
    }

    @Override
    public MyListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_list, parent, false);
        return new MyListHolder(v);
    }

    @Override
    public void onBindViewHolder(MyListHolder holder, int position) {

        Product product = items.get(position);

        // The swipe state is reset on every bind, so a holder bound earlier does not keep its
        // swiped position when it shows this product.
        holder.swipe_layout.reset();

        // Only the first image is loaded. A product with no images starts no load and clears the
        // previous image.
        if (product.getImages() != null && product.getImages().size() > 0) {
            // The first image name is appended to AppConfig.IMG_URL_800. If the load fails, the
            // pattern drawable is shown. Loading with the application context means the request is
            // not tied to the fragment's lifecycle.
            Glide.with(App.getAppContext()).load(AppConfig.IMG_URL_800 + product.getImages().get(0)).error(R.drawable.pattern).into(holder.product_image);
        } else {
            Glide.with(App.getAppContext()).clear(holder.product_image);
        }

        // Discounted favourites: 15% off the regular price unless the discount price is lower still
        if (product.getDiscountPrice() > 0 && ((MainActivity) fragment.requireActivity()).favorRepository.containFavor(product.getGuid())) {
            // Worked example with price 1000: a discount price of 800 is below 850 and is shown as
            // 800, while 900 is not and 850 is shown. In both cases 1000 is shown struck through.
            if (product.getDiscountPrice() < (product.getPrice() * 0.85)) {
                // Casting to int drops any fraction, so 799.99 is shown as 799 ₽.
                String product_value = String.format("%d", ((int) product.getDiscountPrice())) + " ₽";
                holder.productPrice.setText(product_value);
                holder.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorWhite));
                holder.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgFavoriteSum)));
                holder.productPriceDiscounted.setVisibility(View.VISIBLE);
                // Html.fromHtml renders the s tag as strikethrough, so the regular price appears
                // crossed out beside the reduced one.
                String product_value_discounted = "<s>" + String.format("%d", ((int) product.getPrice())) + " ₽</s>";
                holder.productPriceDiscounted.setText(Html.fromHtml(product_value_discounted));
            } else {
                // The 0.85F multiply is done in float, so 199 gives about 169.15, which is
                // truncated to 169.
                String product_value = String.format("%d", ((int) (product.getPrice() * 0.85F))) + " ₽";
                holder.productPrice.setText(product_value);
                holder.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorWhite));
                holder.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgFavoriteSum)));
                holder.productPriceDiscounted.setVisibility(View.VISIBLE);
                String product_value_discounted = "<s>" + String.format("%d", ((int) product.getPrice())) + " ₽</s>";
                holder.productPriceDiscounted.setText(Html.fromHtml(product_value_discounted));
            }
        } else if (product.getDiscountPrice() > 0) {
            String product_value = String.format("%d", ((int) product.getDiscountPrice())) + " ₽";
            holder.productPrice.setText(product_value);
            holder.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorWhite));
            holder.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgFavoriteSum)));
            holder.productPriceDiscounted.setVisibility(View.VISIBLE);
            String product_value_discounted = "<s>" + String.format("%d", ((int) product.getPrice())) + " ₽</s>";
            holder.productPriceDiscounted.setText(Html.fromHtml(product_value_discounted));
        } else {
            String product_value = String.format("%d", ((int) (product.getPrice()))) + " ₽";
            holder.productPrice.setText(product_value);
            // Text colour, tint and visibility of the crossed-out view are set in every branch, so
            // a reused holder never keeps the look of a discounted product.
            holder.productPrice.setTextColor(holder.itemView.getContext().getColor(R.color.colorBrown));
            holder.productPrice.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getColor(R.color.bgButton)));
            holder.productPriceDiscounted.setVisibility(View.GONE);
        }

        // The label is the literal "Цена" followed directly by whatever ProductValueUtil.initValue
        // builds for this product, with no separator added here.
        String product_unit = "Цена" + ProductValueUtil.initValue(product);
        holder.productUnit.setText(product_unit);

        holder.product_name.setText(product.getName());

        // The fragment gets the product and the position captured when this row was bound.
        holder.del_layout.setOnClickListener(v -> {
            fragment.deleteFromMyList(product, position);
        });

        holder.product_image.setOnClickListener(v -> fragment.chooseProduct(product));
        holder.product_name.setOnClickListener(v -> fragment.chooseProduct(product));

        // Any exception from the new-goods lookup hides the marker. This includes requireActivity
        // failing on a detached fragment and the MainActivity cast failing.
        try {
            if (((MainActivity) fragment.requireActivity()).productRepository.containNewGoods(product.getGuid())) {
                holder.newState.setVisibility(View.VISIBLE);
            } else {
                holder.newState.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.newState.setVisibility(View.GONE);
        }

        // The listener is installed before setChecked below. CompoundButton calls it only when the
        // state changes, so binding a checked product to an unchecked box calls addToCurrentList
        // again.
        holder.check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                fragment.addToCurrentList(product.getGuid());
            } else {
                fragment.deleteFromCurrentList(product.getGuid());
            }
            product.setChecked(isChecked);
            // A checked row is dimmed to 40% opacity and restored to full when unchecked. The same
            // rule is applied at bind time below.
            holder.product_cl.setAlpha(isChecked ? 0.4f : 1);

        });
        holder.check.setChecked(product.isChecked());
        holder.product_cl.setAlpha(product.isChecked() ? 0.4f : 1);
    }

    /**
     * Guids are compared ignoring case. An entry with no match makes get() throw
     * NoSuchElementException.
     */
    public void deleteChecked(ArrayList<String> deleted) {
        for (String d : deleted) {
            // Each guid removes only the first matching product. If items hold the same guid
            // twice, the later entry stays.
            items.remove(items.stream().filter(p -> p.getGuid().equalsIgnoreCase(d)).findFirst().get());
        }
        // A full refresh is used because the removed rows may sit anywhere in the list.
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // The list shrinks before notifyItemRemoved, so the RecyclerView sees the new size. Rows
        // after the position move up by one.
        items.remove(position);
        notifyItemRemoved(position);

    }

    /**
     * Only the data flags are cleared here. On rebind, setChecked(false) fires the new listener
     * wherever the box was checked, so the fragment is asked to drop those guids from its current
     * list.
     */
    public void uncheckProducts() {
        for (Product p : items) {
            p.setChecked(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }


    /**
     * Looks up the row's child views once per holder, so binding does not repeat findViewById.
     */
    static class MyListHolder extends RecyclerView.ViewHolder {
        private SwipeLayout swipe_layout;
        private ConstraintLayout product_cl;
        private ImageView product_image;
        private TextView productPriceDiscounted;
        private TextView productPrice;
        private TextView product_sale;
        private TextView product_name;
        private TextView productUnit;
        private CheckBox check;
        private LinearLayout del_layout;
        private ImageView newState;

        MyListHolder(View itemView) {
            super(itemView);
            swipe_layout = (SwipeLayout) itemView.findViewById(R.id.swipe_layout);
            product_cl = (ConstraintLayout) itemView.findViewById(R.id.product_cl);
            product_image = (ImageView) itemView.findViewById(R.id.product_image);
            productPriceDiscounted = (TextView) itemView.findViewById(R.id.product_price_discounted);
            productPrice = (TextView) itemView.findViewById(R.id.product_price);
            product_sale = (TextView) itemView.findViewById(R.id.product_sale);
            product_name = (TextView) itemView.findViewById(R.id.product_name);
            productUnit = (TextView) itemView.findViewById(R.id.product_unit);

            check = (CheckBox) itemView.findViewById(R.id.check);
            del_layout = (LinearLayout) itemView.findViewById(R.id.del_layout);
            newState = (ImageView) itemView.findViewById(R.id.newState);
        }
    }
}
