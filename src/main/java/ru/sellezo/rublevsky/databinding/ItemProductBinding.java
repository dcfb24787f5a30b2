/*
 * Holds typed references to the eleven child views of the item_product layout and to its
 * LinearLayout root, so callers read fields instead of repeating view lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each view by ID and builds
 * the object; it can also be called directly on a view that is already inflated. An instance
 * exists only when every listed view was found. The first absent ID ends the lookups with a
 * NullPointerException that names it. All fields are final, so a binding keeps pointing at the
 * same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.basket.BasketCounterView;

public final class ItemProductBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It is filled by casting whatever view bind receives to LinearLayout,
     * so it is the inflated layout's top element and not one of the looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed by the assignment from the generic findChildViewById in bind, so a view of another
     * class under the addToBasket ID fails there with ClassCastException rather than being
     * reported as missing.
     */
    @NonNull
    public final BasketCounterView addToBasket;

    @NonNull
    public final CardView addToCart;

    @NonNull
    public final ImageView imageBanner;

    @NonNull
    public final ImageView imageChecked;

    @NonNull
    public final TextView itemProductTitle;

    @NonNull
    public final ImageView newState;

    @NonNull
    public final TextView productCount;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productPriceDiscounted;

    @NonNull
    public final TextView productQuantity;

    @NonNull
    public final TextView salesCount;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * returned a non-null view.
     */
    private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull BasketCounterView addToBasket,
            @NonNull CardView addToCart, @NonNull ImageView imageBanner,
            @NonNull ImageView imageChecked, @NonNull TextView itemProductTitle,
            @NonNull ImageView newState, @NonNull TextView productCount,
            @NonNull TextView productPrice, @NonNull TextView productPriceDiscounted,
            @NonNull TextView productQuantity, @NonNull TextView salesCount) {
        this.rootView = rootView;
        this.addToBasket = addToBasket;
        this.addToCart = addToCart;
        this.imageBanner = imageBanner;
        this.imageChecked = imageChecked;
        this.itemProductTitle = itemProductTitle;
        this.newState = newState;
        this.productCount = productCount;
        this.productPrice = productPrice;
        this.productPriceDiscounted = productPriceDiscounted;
        this.productQuantity = productQuantity;
        this.salesCount = salesCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root's XML layout parameters are not
        // resolved against any container; the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, because with true LayoutInflater
        // returns the parent instead of the inflated root, and bind needs the root; parent is used
        // here only to build layout parameters.
        View root = inflater.inflate(R.layout.item_product, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed, for the error message below the block.
        int id;
        // Each step assigns id before its lookup and breaks on null; the success path returns
        // inside the block, so code after it runs only on a miss. Lookups run in this order, so if
        // both addToBasket and salesCount are absent the message names addToBasket.
        missingId: {
            id = R.id.addToBasket;
            // findChildViewById searches the children of rootView rather than rootView itself, and
            // returns null when nothing carries the ID.
            BasketCounterView addToBasket = ViewBindings.findChildViewById(rootView, id);
            if (addToBasket == null) {
                break missingId;
            }

            id = R.id.addToCart;
            CardView addToCart = ViewBindings.findChildViewById(rootView, id);
            if (addToCart == null) {
                break missingId;
            }

            id = R.id.imageBanner;
            ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
            if (imageBanner == null) {
                break missingId;
            }

            id = R.id.imageChecked;
            ImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
            if (imageChecked == null) {
                break missingId;
            }

            id = R.id.itemProductTitle;
            TextView itemProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemProductTitle == null) {
                break missingId;
            }

            id = R.id.newState;
            ImageView newState = ViewBindings.findChildViewById(rootView, id);
            if (newState == null) {
                break missingId;
            }

            id = R.id.product_count;
            TextView productCount = ViewBindings.findChildViewById(rootView, id);
            if (productCount == null) {
                break missingId;
            }

            id = R.id.product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.product_price_discounted;
            TextView productPriceDiscounted = ViewBindings.findChildViewById(rootView, id);
            if (productPriceDiscounted == null) {
                break missingId;
            }

            id = R.id.productQuantity;
            TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
            if (productQuantity == null) {
                break missingId;
            }

            id = R.id.salesCount;
            TextView salesCount = ViewBindings.findChildViewById(rootView, id);
            if (salesCount == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // fails here with ClassCastException, after all eleven lookups have succeeded.
            return new ItemProductBinding((LinearLayout) rootView, addToBasket, addToCart,
                    imageBanner, imageChecked, itemProductTitle, newState, productCount,
                    productPrice, productPriceDiscounted, productQuantity, salesCount);
        }
        // Gives the full resource name, for example "ru.sellezo.rublevsky:id/salesCount", so the
        // message names the layout ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id is always one of the eleven IDs tried above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
