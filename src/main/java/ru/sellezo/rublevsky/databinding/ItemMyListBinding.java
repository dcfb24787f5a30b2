/*
 * Holds typed references to the views of the item_my_list layout, whose root is a SwipeLayout.
 * Callers either call inflate, which builds the view tree and hands it to bind, or call bind
 * directly on a tree that is already inflated. bind looks up eleven required children by ID in a
 * fixed order and stops at the first one that is absent, throwing with that view's resource name.
 * A binding that is returned therefore has every field set. The rootView and swipeLayout fields
 * end up pointing at the same SwipeLayout instance.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.rambler.libs.swipe_layout.SwipeLayout;
import ru.sellezo.rublevsky.R;

public final class ItemMyListBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final LinearLayout delLayout;

    @NonNull
    public final ImageView newState;

    @NonNull
    public final ConstraintLayout productCl;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productPriceDiscounted;

    @NonNull
    public final TextView productSale;

    @NonNull
    public final TextView productUnit;

    /**
     * Not looked up as a child: bind fills this with the root view itself, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    /**
     * Private, so the only way to get an instance is through bind, which passes each argument only
     * after finding it in the view tree.
     */
    private ItemMyListBinding(
            @NonNull SwipeLayout rootView,
            @NonNull CardView cardView,
            @NonNull CheckBox check,
            @NonNull LinearLayout delLayout,
            @NonNull ImageView newState,
            @NonNull ConstraintLayout productCl,
            @NonNull ImageView productImage,
            @NonNull TextView productName,
            @NonNull TextView productPrice,
            @NonNull TextView productPriceDiscounted,
            @NonNull TextView productSale,
            @NonNull TextView productUnit,
            @NonNull SwipeLayout swipeLayout
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.check = check;
        this.delLayout = delLayout;
        this.newState = newState;
        this.productCl = productCl;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productPriceDiscounted = productPriceDiscounted;
        this.productSale = productSale;
        this.productUnit = productUnit;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container supplies layout params and the root is left
     * detached for the caller to place.
     */
    @NonNull
    public static ItemMyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout params and the
     * inflater returns the new root that bind needs. Attaching is then done by hand, so parent
     * must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ItemMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(R.layout.item_my_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyListBinding bind(@NonNull View rootView) {
        // Each lookup sets id before searching, so when a lookup returns null control falls
        // through with id still naming that view. For example, if card_view is found but check is
        // not, id is R.id.check and the exception names check.
        var id = R.id.card_view;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself, and returns null when none carries the ID. A view that has the ID but is of
        // another class fails with ClassCastException at the assignment instead.
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.check;
            CheckBox check = ViewBindings.findChildViewById(rootView, id);
            if (check != null) {
                id = R.id.del_layout;
                LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
                if (delLayout != null) {
                    id = R.id.newState;
                    ImageView newState = ViewBindings.findChildViewById(rootView, id);
                    if (newState != null) {
                        id = R.id.product_cl;
                        ConstraintLayout productCl = ViewBindings.findChildViewById(rootView, id);
                        if (productCl != null) {
                            id = R.id.product_image;
                            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
                            if (productImage != null) {
                                id = R.id.product_name;
                                TextView productName = ViewBindings.findChildViewById(rootView, id);
                                if (productName != null) {
                                    id = R.id.product_price;
                                    TextView productPrice = ViewBindings.findChildViewById(rootView, id);
                                    if (productPrice != null) {
                                        id = R.id.product_price_discounted;
                                        TextView productPriceDiscounted = ViewBindings.findChildViewById(rootView, id);
                                        if (productPriceDiscounted != null) {
                                            id = R.id.product_sale;
                                            TextView productSale = ViewBindings.findChildViewById(rootView, id);
                                            if (productSale != null) {
                                                id = R.id.product_unit;
                                                TextView productUnit = ViewBindings.findChildViewById(rootView, id);
                                                if (productUnit != null) {
                                                    // The root is cast rather than searched for, so a
                                                    // root that is not a SwipeLayout throws
                                                    // ClassCastException here instead of the
                                                    // missing-view error.
                                                    SwipeLayout swipeLayout = (SwipeLayout) rootView;
                                                    // Arguments are positional and several share a type
                                                    // (five TextViews, two ImageViews), so swapping two
                                                    // of them would still compile but bind the wrong
                                                    // views.
                                                    return new ItemMyListBinding((SwipeLayout) rootView, cardView, check, delLayout, newState, productCl, productImage, productName, productPrice, productPriceDiscounted, productSale, productUnit, swipeLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/entry name so the message is readable.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
