/*
 * Binds the bottom_popup_add_review layout, a ConstraintLayout holding eight required children:
 * two buttons, two EditText fields, a rating bar, a FrameLayout and two text views. The inflate
 * overloads build the tree and delegate to bind, and bind returns a binding only after finding all
 * eight, otherwise throwing with the first missing id.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class BottomPopupAddReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final EditText email;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView ratingDesc;

  @NonNull
  public final EditText reviewEdit;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView title;

  private BottomPopupAddReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull EditText email, @NonNull FrameLayout line,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView ratingDesc,
      @NonNull EditText reviewEdit, @NonNull MaterialButton send, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.email = email;
    this.line = line;
    this.ratingBar = ratingBar;
    this.ratingDesc = ratingDesc;
    this.reviewEdit = reviewEdit;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopupAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is returned unattached, so the
    // caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added by hand afterwards so the same
    // view can be bound whether or not it was attached, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_popup_add_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupAddReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from cancel to title, each updating id before the search; the
    // first null result breaks out, so a layout lacking both email and title reports email.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_desc;
      TextView ratingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDesc == null) {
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

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, after
      // all children were already found.
      return new BottomPopupAddReviewBinding((ConstraintLayout) rootView, cancel, email, line,
          ratingBar, ratingDesc, reviewEdit, send, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
