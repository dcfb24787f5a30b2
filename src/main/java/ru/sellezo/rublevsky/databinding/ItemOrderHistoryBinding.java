/*
 * Provides typed access to the views of item_order_history, whose root is a ConstraintLayout.
 * inflate creates the tree from that layout and passes it to bind. bind searches for card_view,
 * counter, img, name, product_price and product_sale_price in that order. It stops at the first
 * absent one and throws a NullPointerException that names it. A returned binding therefore holds
 * six non-null child references plus the root.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemOrderHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView counter;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productSalePrice;

    private ItemOrderHistoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView cardView,
            @NonNull TextView counter,
            @NonNull ImageView img,
            @NonNull TextView name,
            @NonNull TextView productPrice,
            @NonNull TextView productSalePrice
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.counter = counter;
        this.img = img;
        this.name = name;
        this.productPrice = productPrice;
        this.productSalePrice = productSalePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is handled after inflation rather than passed to the inflater. That way the
     * inflater returns the new root instead of the parent, and that root is what bind expects.
     */
    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(R.layout.item_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
        // findChildViewById walks the root's children, so the root's own ID never satisfies a
        // lookup. A missing ID yields null and ends the chain with id still set to it.
        var id = R.id.card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter != null) {
                id = R.id.img;
                ImageView img = ViewBindings.findChildViewById(rootView, id);
                if (img != null) {
                    id = R.id.name;
                    TextView name = ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        id = R.id.product_price;
                        TextView productPrice = ViewBindings.findChildViewById(rootView, id);
                        if (productPrice != null) {
                            id = R.id.product_sale_price;
                            TextView productSalePrice = ViewBindings.findChildViewById(rootView, id);
                            if (productSalePrice != null) {
                                // Casting the root assumes the layout's top element is a
                                // ConstraintLayout, and getRoot later returns this cast object
                                // typed as such.
                                return new ItemOrderHistoryBinding((ConstraintLayout) rootView, cardView, counter, img, name, productPrice, productSalePrice);
                            }
                        }
                    }
                }
            }
        }
        // Resolved only on the failure path, so a successful bind never touches Resources. An id
        // unknown to those resources would make getResourceName throw its own exception instead.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
