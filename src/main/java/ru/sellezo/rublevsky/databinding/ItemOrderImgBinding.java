/*
 * Binds item_order_img, a LinearLayout root with one required child, order_img. inflate creates
 * the tree and calls bind, which either returns a binding holding that ImageView or throws a
 * NullPointerException naming the missing ID.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemOrderImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView orderImg;

    private ItemOrderImgBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView orderImg
    ) {
        this.rootView = rootView;
        this.orderImg = orderImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, only informs layout params during inflation. Attaching is done by hand
     * and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemOrderImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(R.layout.item_order_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderImgBinding bind(@NonNull View rootView) {
        var id = R.id.order_img;
        ImageView orderImg = ViewBindings.findChildViewById(rootView, id);
        if (orderImg != null) {
            // Fails with ClassCastException if the root is not a LinearLayout, even when order_img
            // was found.
            return new ItemOrderImgBinding((LinearLayout) rootView, orderImg);
        }
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
