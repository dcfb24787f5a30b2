/*
 * Holds the option ImageView and title TextView of the item_other layout, under a LinearLayout
 * root. inflate produces the tree and defers to bind. bind looks up option first and title second
 * and throws a NullPointerException naming whichever is missing first, so a constructed binding
 * never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView option;

    @NonNull
    public final TextView title;

    private ItemOtherBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView option,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.option = option;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps its return value the new root rather than parent. parent
     * is dereferenced for addView only when attachToParent is true, so it must be non-null in that
     * case.
     */
    @NonNull
    public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(R.layout.item_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherBinding bind(@NonNull View rootView) {
        // If option is missing, id stays R.id.option and title is never searched. If only title is
        // missing, id becomes R.id.title before the throw.
        var id = R.id.option;
        ImageView option = ViewBindings.findChildViewById(rootView, id);
        if (option != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new ItemOtherBinding((LinearLayout) rootView, option, title);
            }
        }
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
