/*
 * Binds the fragment_reward layout, a LinearLayout holding a RecyclerView and a TopBarView from
 * this app's ui.base package, to typed fields. inflate creates the tree from the layout resource
 * and delegates to bind. bind requires both children and throws with the missing id's resource
 * name if either is absent.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerRewards;

    @NonNull
    public final TopBarView topBar;

    private FragmentRewardBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerRewards, @NonNull TopBarView topBar) {
        this.rootView = rootView;
        this.recyclerRewards = recyclerRewards;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for layout params but not attached; attachToParent true
        // adds it afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // recyclerRewards is resolved before topBar, which decides which id is reported when
            // both are missing.
            id = R.id.recyclerRewards;
            RecyclerView recyclerRewards = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRewards == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast requires rootView to be the LinearLayout at the top
            // of fragment_reward.
            return new FragmentRewardBinding((LinearLayout) rootView, recyclerRewards, topBar);
        }
        // Builds the error text from the id left by the last lookup, e.g.
        // "ru.sellezo.rublevsky:id/topBar" when only topBar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
