/*
 * Binds the item_product_grid layout: a LinearLayout root with an add-to-basket button, a card, a
 * nested LinearLayout, a ConstraintLayout, a product image and name, price and sale-price texts.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up all eight
 * children by ID and returns a binding only when each is present. Otherwise it throws a
 * NullPointerException naming the first ID it failed to find.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class ItemProductGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A Material Components button; the assignment from findChildViewById in bind throws
     * ClassCastException if the basket_add view is another class.
     */
    @NonNull
    public final MaterialButton basketAdd;

    @NonNull
    public final CardView cardView;

    /**
     * A separate LinearLayout found among the root's children; it is not rootView, because
     * findChildViewById does not return the root itself.
     */
    @NonNull
    public final LinearLayout layoutMain;

    /**
     * Held as a ConstraintLayout so callers can use its constraint-specific API without casting.
     */
    @NonNull
    public final ConstraintLayout productCl;

    @NonNull
    public final ImageView productImg;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productSalePrice;

    private ItemProductGridBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton basketAdd, @NonNull CardView cardView,
            @NonNull LinearLayout layoutMain, @NonNull ConstraintLayout productCl,
            @NonNull ImageView productImg, @NonNull TextView productName,
            @NonNull TextView productPrice, @NonNull TextView productSalePrice) {
        this.rootView = rootView;
        this.basketAdd = basketAdd;
        this.cardView = cardView;
        this.layoutMain = layoutMain;
        this.productCl = productCl;
        this.productImg = productImg;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productSalePrice = productSalePrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root carries no container layout parameters and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here: passing true would make inflate return the parent instead of the new
        // root, and bind needs the root; attaching is done by addView below.
        View root = inflater.inflate(R.layout.item_product_grid, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or a
            // NullPointerException is thrown before binding.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductGridBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that its last value, the failing ID, is still readable
        // once a break leaves the block.
        int id;
        // Each lookup sets id, searches, and breaks out on null. Leaving the block therefore
        // always means a miss, and the ID reported is the earliest missing one in this order,
        // basket_add first and product_sale_price last.
        missingId: {
            id = R.id.basket_add;
            MaterialButton basketAdd = ViewBindings.findChildViewById(rootView, id);
            if (basketAdd == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.layout_main;
            LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.product_cl;
            ConstraintLayout productCl = ViewBindings.findChildViewById(rootView, id);
            if (productCl == null) {
                break missingId;
            }

            id = R.id.product_img;
            ImageView productImg = ViewBindings.findChildViewById(rootView, id);
            if (productImg == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.product_sale_price;
            TextView productSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (productSalePrice == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // all eight lookups succeeded.
            return new ItemProductGridBinding((LinearLayout) rootView, basketAdd, cardView,
                    layoutMain, productCl, productImg, productName, productPrice, productSalePrice);
        }
        // Gives a name such as "ru.sellezo.rublevsky:id/basket_add", which is easier to trace than
        // the integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only after a break, so the message always refers to one of the eight IDs tried
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
