/*
 * Binds the bottom_popup_app_rating layout, a ConstraintLayout root with nine required children,
 * among them a RatingBar, two TextInputEditText inputs and TextView instances used for cancel and
 * send. Either inflate overload produces the tree and passes it to bind, which looks the children
 * up in declaration order and throws on the first one missing. Each field is final and set once by
 * the private constructor.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.sellezo.rublevsky.R;

public final class BottomPopupAppRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel and send are typed as TextView, not MaterialButton as in the add-review popup, so only
   * TextView methods are available on them without a cast.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout descCl;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editReview;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingDesc;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  private BottomPopupAppRatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout descCl, @NonNull TextInputEditText editEmail,
      @NonNull TextInputEditText editReview, @NonNull FrameLayout line,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingDesc, @NonNull TextView send,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.descCl = descCl;
    this.editEmail = editEmail;
    this.editReview = editReview;
    this.line = line;
    this.ratingBar = ratingBar;
    this.ratingDesc = ratingDesc;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopupAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply layout params while
    // attachment happens explicitly next; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_popup_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupAppRatingBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each search and a null result breaks out at once, the value
    // left in id identifies the failing view; for a layout missing only desc_cl, the message names
    // desc_cl even though cancel was found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc_cl;
      ConstraintLayout descCl = ViewBindings.findChildViewById(rootView, id);
      if (descCl == null) {
        break missingId;
      }

      id = R.id.editEmail;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editReview;
      TextInputEditText editReview = ViewBindings.findChildViewById(rootView, id);
      if (editReview == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_desc;
      TextView ratingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDesc == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BottomPopupAppRatingBinding((ConstraintLayout) rootView, cancel, descCl, editEmail,
          editReview, line, ratingBar, ratingDesc, send, title);
    }
    // Reached only through a break; getResourceName converts the id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
