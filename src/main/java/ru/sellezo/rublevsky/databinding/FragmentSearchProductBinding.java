/*
 * Binds the fragment_search_product layout to typed fields: a ConstraintLayout with a search
 * field, a TextInputLayout, a back image and two RecyclerViews. inflate builds the tree and hands
 * the root to bind, which requires all five children and throws naming the first one missing.
 * getRoot returns the ConstraintLayout that bind received.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.sellezo.rublevsky.R;

public final class FragmentSearchProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText editTextSearch;

    @NonNull
    public final ImageView imageBack;

    /**
     * Both RecyclerView fields have the same type, so only their ids tell them apart; bind would
     * not notice if the two ids were swapped in the layout.
     */
    @NonNull
    public final RecyclerView recyclerHistorySearch;

    @NonNull
    public final RecyclerView recyclerProductSearch;

    @NonNull
    public final TextInputLayout textInputSearch;

    private FragmentSearchProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText editTextSearch, @NonNull ImageView imageBack,
            @NonNull RecyclerView recyclerHistorySearch,
            @NonNull RecyclerView recyclerProductSearch,
            @NonNull TextInputLayout textInputSearch) {
        this.rootView = rootView;
        this.editTextSearch = editTextSearch;
        this.imageBack = imageBack;
        this.recyclerHistorySearch = recyclerHistorySearch;
        this.recyclerProductSearch = recyclerProductSearch;
        this.textInputSearch = textInputSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached variant, equal to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned rather than parent because attachToRoot is false; addView
        // then attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchProductBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left either by the return below or by a break on the first null
        // lookup; only the break reaches the throw.
        missingId: {
            id = R.id.editTextSearch;
            TextInputEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            // If editTextSearch and imageBack are present but this lookup returns null, id stays
            // R.id.recyclerHistorySearch and recyclerProductSearch is never searched.
            id = R.id.recyclerHistorySearch;
            RecyclerView recyclerHistorySearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHistorySearch == null) {
                break missingId;
            }

            id = R.id.recyclerProductSearch;
            RecyclerView recyclerProductSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerProductSearch == null) {
                break missingId;
            }

            id = R.id.textInputSearch;
            TextInputLayout textInputSearch = ViewBindings.findChildViewById(rootView, id);
            if (textInputSearch == null) {
                break missingId;
            }

            // The cast needs rootView to be a ConstraintLayout; all five children are non-null at
            // this point.
            return new FragmentSearchProductBinding((ConstraintLayout) rootView, editTextSearch,
                    imageBack, recyclerHistorySearch, recyclerProductSearch, textInputSearch);
        }
        // getResourceName turns the int id into package:type/entry form, e.g.
        // "ru.sellezo.rublevsky:id/textInputSearch" when only the last child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
