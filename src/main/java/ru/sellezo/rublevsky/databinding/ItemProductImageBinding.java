/*
 * Binds the item_product_image layout: a ConstraintLayout root holding a new-state image, a
 * product image and a sales-count text. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the three children by ID and returns a binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemProductImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView newState;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView salesCount;

    private ItemProductImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView newState,
            @NonNull ImageView productImage, @NonNull TextView salesCount) {
        this.rootView = rootView;
        this.newState = newState;
        this.productImage = productImage;
        this.salesCount = salesCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value for bind; parent only shapes layout
        // parameters, and attaching happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductImageBinding bind(@NonNull View rootView) {
        int id;
        // newState, product_image and salesCount are checked in that order, and a break reports
        // whichever comes first among those absent.
        missingId: {
            id = R.id.newState;
            ImageView newState = ViewBindings.findChildViewById(rootView, id);
            if (newState == null) {
                break missingId;
            }

            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.salesCount;
            TextView salesCount = ViewBindings.findChildViewById(rootView, id);
            if (salesCount == null) {
                break missingId;
            }

            // Unlike most item bindings here, the root must be a ConstraintLayout; any other type
            // fails this cast with ClassCastException.
            return new ItemProductImageBinding((ConstraintLayout) rootView, newState, productImage,
                    salesCount);
        }
        // id keeps the value set just before the failed lookup, so this resolves the name of the
        // missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
