/*
 * Binds the item_product_main layout, a LinearLayout root with six child views: a cart card,
 * banner and check images, and title, count and price texts. Compared with ItemProductBinding, it
 * has no basket counter, new-state image, discounted price, quantity or sales count, but it uses
 * the same IDs for the views it shares. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child by ID and builds the binding only when all six are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemProductMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a CardView; bind fails with ClassCastException if the addToCart view is of another
     * class.
     */
    @NonNull
    public final CardView addToCart;

    @NonNull
    public final ImageView imageBanner;

    @NonNull
    public final ImageView imageChecked;

    @NonNull
    public final TextView itemProductTitle;

    @NonNull
    public final TextView productCount;

    @NonNull
    public final TextView productPrice;

    /**
     * Private, so a binding can only come from bind, after every one of the six lookups returned a
     * view.
     */
    private ItemProductMainBinding(@NonNull LinearLayout rootView, @NonNull CardView addToCart,
            @NonNull ImageView imageBanner, @NonNull ImageView imageChecked,
            @NonNull TextView itemProductTitle, @NonNull TextView productCount,
            @NonNull TextView productPrice) {
        this.rootView = rootView;
        this.addToCart = addToCart;
        this.imageBanner = imageBanner;
        this.imageChecked = imageChecked;
        this.itemProductTitle = itemProductTitle;
        this.productCount = productCount;
        this.productPrice = productPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must attach getRoot() itself, and the root's XML layout
        // parameters are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false, because inflate would otherwise return the parent rather than the new
        // root; when attaching, addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductMainBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so it survives a break and can name the ID that was
        // not found.
        int id;
        // Lookups go addToCart, imageBanner, imageChecked, itemProductTitle, product_count,
        // product_price. The first null breaks out, so with both imageBanner and product_price
        // absent, the message names imageBanner.
        missingId: {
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

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // here after all six lookups succeeded.
            return new ItemProductMainBinding((LinearLayout) rootView, addToCart, imageBanner,
                    imageChecked, itemProductTitle, productCount, productPrice);
        }
        // Gives a name such as "ru.sellezo.rublevsky:id/addToCart" instead of the bare integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Only reachable via a break, so the missing ID is always one of the six tried in the
        // block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
