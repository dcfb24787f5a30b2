/*
 * Binds the item_product_day layout, whose root is a CardView that also fills the cardView field,
 * plus a gradient FrameLayout, price and title texts and a product image. bind casts the root
 * first, then looks up the four children by ID. It throws a NullPointerException naming the first
 * missing one, or builds the binding when all are found. The inflate overloads inflate the layout
 * and then call bind.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemProductDayBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView: bind fills it from a cast of the root, not from a child lookup, so
     * it and getRoot() always return one view.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout gradient;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView title;

    private ItemProductDayBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull FrameLayout gradient, @NonNull TextView price,
            @NonNull ImageView productImage, @NonNull TextView title) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.gradient = gradient;
        this.price = price;
        this.productImage = productImage;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout parameters and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes LayoutInflater return the inflated CardView rather than the parent, which
        // bind relies on; when attaching, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDayBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException even if every child ID is present.
        CardView cardView = (CardView) rootView;
        int id;
        missingId: {
            // Only the four children are searched; the card needs no lookup because it is the
            // root. The order here decides which ID the message names when several are absent.
            id = R.id.gradient;
            FrameLayout gradient = ViewBindings.findChildViewById(rootView, id);
            if (gradient == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemProductDayBinding((CardView) rootView, cardView, gradient, price,
                    productImage, title);
        }
        // id still holds the ID whose lookup hit null, because each step set it just before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
