/*
 * Binds the item_noti layout, a ConstraintLayout root with five required children, to typed
 * fields. inflate creates the tree and hands it to bind. bind resolves desc, line, status, time
 * and title in that order and throws a NullPointerException naming the first one it cannot find,
 * so every field of a returned binding is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

/**
 * Instances come only from bind through the private constructor, and every field is final.
 */
public final class ItemNotiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final FrameLayout line;

    @NonNull
    public final ImageView status;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private ItemNotiBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView desc,
            @NonNull FrameLayout line,
            @NonNull ImageView status,
            @NonNull TextView time,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.desc = desc;
        this.line = line;
        this.status = status;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching happens afterward through
     * addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(R.layout.item_noti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotiBinding bind(@NonNull View rootView) {
        // id always holds the ID searched for last, so on failure it names the missing view. For
        // example, with desc and line present but status absent, id is R.id.status when control
        // reaches the throw.
        var id = R.id.desc;
        TextView desc = ViewBindings.findChildViewById(rootView, id);
        if (desc != null) {
            id = R.id.line;
            FrameLayout line = ViewBindings.findChildViewById(rootView, id);
            if (line != null) {
                id = R.id.status;
                ImageView status = ViewBindings.findChildViewById(rootView, id);
                if (status != null) {
                    id = R.id.time;
                    TextView time = ViewBindings.findChildViewById(rootView, id);
                    if (time != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The cast assumes the inflated root is a ConstraintLayout; any other
                            // root type throws ClassCastException.
                            return new ItemNotiBinding((ConstraintLayout) rootView, desc, line, status, time, title);
                        }
                    }
                }
            }
        }
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
