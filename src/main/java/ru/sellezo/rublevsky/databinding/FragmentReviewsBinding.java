/*
 * Binds the fragment_reviews layout, a ConstraintLayout with an add-review button and a
 * RecyclerView, to typed fields. inflate builds the tree and passes its root to bind, which finds
 * both children by id and throws naming the first one that is missing.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class FragmentReviewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton addReview;

    @NonNull
    public final RecyclerView reviewsRecycler;

    private FragmentReviewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton addReview, @NonNull RecyclerView reviewsRecycler) {
        this.rootView = rootView;
        this.addReview = addReview;
        this.reviewsRecycler = reviewsRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the result is detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the inflated layout; attachToParent true then adds it
        // to parent, which must be non-null.
        View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // add_review is checked first, so when both children are absent the error names
            // add_review and reviews_recycler is never looked up.
            id = R.id.add_review;
            MaterialButton addReview = ViewBindings.findChildViewById(rootView, id);
            if (addReview == null) {
                break missingId;
            }

            id = R.id.reviews_recycler;
            RecyclerView reviewsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (reviewsRecycler == null) {
                break missingId;
            }

            return new FragmentReviewsBinding((ConstraintLayout) rootView, addReview,
                    reviewsRecycler);
        }
        // id holds the last id tried, e.g. R.id.reviews_recycler when only the recycler is
        // missing, which puts "ru.sellezo.rublevsky:id/reviews_recycler" in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
