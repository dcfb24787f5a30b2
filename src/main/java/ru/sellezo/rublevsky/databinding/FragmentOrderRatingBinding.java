/*
 * Holds typed references to the order-rating screen's views: a scroll-container root with a rating
 * bar, a text input, a title, two buttons and a linear layout. Either inflate overload loads
 * fragment_order_rating and hands the root to bind, which looks up each child by id and throws on
 * the first one that is absent. bind can also be called directly on a view that is already
 * inflated. Once built, the references never change, so callers read the public fields and place
 * getRoot() where it belongs.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field is
 * non-null once bind returns.
 */
public final class FragmentOrderRatingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout finishOrderView;

  @NonNull
  public final MaterialButton later;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final EditText reviewEdit;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView title;

  private FragmentOrderRatingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout finishOrderView, @NonNull MaterialButton later,
      @NonNull RatingBar ratingBar, @NonNull EditText reviewEdit, @NonNull MaterialButton send,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.finishOrderView = finishOrderView;
    this.later = later;
    this.ratingBar = ratingBar;
    this.reviewEdit = reviewEdit;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root that has no container layout parameters and is left
    // detached, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters, and attaching happens in the check
    // below; attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_order_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null one leaves the block, so only that view is
    // reported; with later and send both absent, the message names later.
    missingId: {
      id = R.id.finish_order_view;
      LinearLayout finishOrderView = ViewBindings.findChildViewById(rootView, id);
      if (finishOrderView == null) {
        break missingId;
      }

      id = R.id.later;
      MaterialButton later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.review_edit;
      EditText reviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (reviewEdit == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new FragmentOrderRatingBinding((NestedScrollView) rootView, finishOrderView, later,
          ratingBar, reviewEdit, send, title);
    }
    // getResourceName turns the numeric id into a readable name in package:id/name form, ending in
    // later for example, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
