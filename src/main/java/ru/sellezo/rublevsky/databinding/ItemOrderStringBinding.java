/*
 * Binds item_order_string, whose root view is itself the TextView, so there is no child lookup.
 * bind casts the root and stores it in both rootView and orderString.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.sellezo.rublevsky.R;

public final class ItemOrderStringBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView orderString;

    private ItemOrderStringBinding(@NonNull TextView rootView, @NonNull TextView orderString) {
        this.rootView = rootView;
        this.orderString = orderString;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderStringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(R.layout.item_order_string, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderStringBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException with the message rootView. Without it,
        // casting null would succeed and a binding holding null would be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        var orderString = (TextView) rootView;
        // Both arguments are the same object, so getRoot and orderString give back one TextView.
        return new ItemOrderStringBinding(orderString, orderString);
    }
}
