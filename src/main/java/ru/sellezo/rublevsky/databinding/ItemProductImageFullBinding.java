/*
 * Binds the item_product_image_full layout: a FrameLayout root wrapping one ZoomageView that shows
 * the product image. The inflate overloads inflate the layout and call bind. bind finds the view
 * by ID or throws a NullPointerException with its resource name.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;

import ru.sellezo.rublevsky.R;

public final class ItemProductImageFullBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A ZoomageView rather than a plain ImageView; the assignment in bind fails with
     * ClassCastException if the product_image view has another class.
     */
    @NonNull
    public final ZoomageView productImage;

    private ItemProductImageFullBinding(@NonNull FrameLayout rootView,
            @NonNull ZoomageView productImage) {
        this.rootView = rootView;
        this.productImage = productImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductImageFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductImageFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the FrameLayout root itself, which bind needs; with
        // attachToParent true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_product_image_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductImageFullBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.product_image;
            ZoomageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after the
            // lookup succeeded.
            return new ItemProductImageFullBinding((FrameLayout) rootView, productImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
