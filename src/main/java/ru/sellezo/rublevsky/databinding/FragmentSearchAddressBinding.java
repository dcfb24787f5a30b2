/*
 * Binds the fragment_search_address layout to typed fields: a ConstraintLayout holding an address
 * text field, a TextInputLayout, a back image, a find-on-map button, a hint text and a
 * RecyclerView. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * six children in declaration order and either constructs the binding or throws, naming the first
 * missing id. Callers reach the root through getRoot and the children through the public final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.sellezo.rublevsky.R;

public final class FragmentSearchAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonFindOnMap;

    /**
     * Held separately from textInputSearch; bind looks each one up by its own id rather than
     * reaching one through the other.
     */
    @NonNull
    public final TextInputEditText editTextAddress;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final RecyclerView recyclerAddress;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final TextInputLayout textInputSearch;

    private FragmentSearchAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonFindOnMap, @NonNull TextInputEditText editTextAddress,
            @NonNull ImageView imageBack, @NonNull RecyclerView recyclerAddress,
            @NonNull TextView textHint, @NonNull TextInputLayout textInputSearch) {
        this.rootView = rootView;
        this.buttonFindOnMap = buttonFindOnMap;
        this.editTextAddress = editTextAddress;
        this.imageBack = imageBack;
        this.recyclerAddress = recyclerAddress;
        this.textHint = textHint;
        this.textInputSearch = textInputSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached variant: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; attaching happens through addView only
        // when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_search_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so breaking out leaves id naming the child that
        // failed.
        missingId: {
            id = R.id.buttonFindOnMap;
            MaterialButton buttonFindOnMap = ViewBindings.findChildViewById(rootView, id);
            if (buttonFindOnMap == null) {
                break missingId;
            }

            id = R.id.editTextAddress;
            TextInputEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
            if (editTextAddress == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.recyclerAddress;
            RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAddress == null) {
                break missingId;
            }

            id = R.id.textHint;
            TextView textHint = ViewBindings.findChildViewById(rootView, id);
            if (textHint == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor below means all six children were found.
            id = R.id.textInputSearch;
            TextInputLayout textInputSearch = ViewBindings.findChildViewById(rootView, id);
            if (textInputSearch == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; another root type throws
            // ClassCastException.
            return new FragmentSearchAddressBinding((ConstraintLayout) rootView, buttonFindOnMap,
                    editTextAddress, imageBack, recyclerAddress, textHint, textInputSearch);
        }
        // Example: if only recyclerAddress is absent, the block stops at the fourth lookup and the
        // message is "Missing required view with ID: ru.sellezo.rublevsky:id/recyclerAddress".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
