/*
 * Wraps the item_order layout, a ConstraintLayout root whose six required children are counter,
 * date, line1, order, price and status. inflate builds the view tree and passes it to bind. bind
 * finds each child by ID in that order. It either returns a binding with every field non-null or
 * throws a NullPointerException carrying the resource name of the first missing view.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView counter;

    @NonNull
    public final TextView date;

    @NonNull
    public final FrameLayout line1;

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView status;

    /**
     * Reached only from bind after all six lookups succeed. Four of the parameters are TextViews,
     * so the call must keep their order or the fields would point at the wrong views.
     */
    private ItemOrderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView counter,
            @NonNull TextView date,
            @NonNull FrameLayout line1,
            @NonNull TextView order,
            @NonNull TextView price,
            @NonNull TextView status
    ) {
        this.rootView = rootView;
        this.counter = counter;
        this.date = date;
        this.line1 = line1;
        this.order = order;
        this.price = price;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, no container supplies layout params and the root is left detached.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // Each lookup runs only if the previous one found its view, so at most one failure is
        // seen. id then still holds that view's ID, for example R.id.line1 when counter and date
        // exist but line1 does not.
        var id = R.id.counter;
        TextView counter = ViewBindings.findChildViewById(rootView, id);
        if (counter != null) {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date != null) {
                id = R.id.line1;
                FrameLayout line1 = ViewBindings.findChildViewById(rootView, id);
                if (line1 != null) {
                    id = R.id.order;
                    TextView order = ViewBindings.findChildViewById(rootView, id);
                    if (order != null) {
                        id = R.id.price;
                        TextView price = ViewBindings.findChildViewById(rootView, id);
                        if (price != null) {
                            id = R.id.status;
                            TextView status = ViewBindings.findChildViewById(rootView, id);
                            if (status != null) {
                                return new ItemOrderBinding((ConstraintLayout) rootView, counter, date, line1, order, price, status);
                            }
                        }
                    }
                }
            }
        }
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
