/*
 * Binds the item_product_catalog layout: a LinearLayout root holding a RecyclerView and a category
 * TextView. The inflate overloads inflate the layout and hand the root to bind. bind looks up both
 * views by ID and returns the binding, or throws a NullPointerException naming the first ID it
 * could not find.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemProductCatalogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView productRecycler;

    @NonNull
    public final TextView textCategory;

    private ItemProductCatalogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView productRecycler, @NonNull TextView textCategory) {
        this.rootView = rootView;
        this.productRecycler = productRecycler;
        this.textCategory = textCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value equal to the inflated root that bind needs; parent only
        // supplies layout parameters, and attaching is left to addView below, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_product_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductCatalogBinding bind(@NonNull View rootView) {
        int id;
        // product_recycler is checked before textCategory, so a layout lacking both reports
        // product_recycler.
        missingId: {
            id = R.id.product_recycler;
            RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
            if (productRecycler == null) {
                break missingId;
            }

            id = R.id.textCategory;
            TextView textCategory = ViewBindings.findChildViewById(rootView, id);
            if (textCategory == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException once both
            // lookups have passed.
            return new ItemProductCatalogBinding((LinearLayout) rootView, productRecycler,
                    textCategory);
        }
        // Reached only after a break, so id holds whichever of the two IDs was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
