/*
 * Gives typed access to the views of the skeleton_main_qr layout: a ConstraintLayout root holding
 * one ImageView and two CardViews. inflate builds the view tree and passes its root to bind, which
 * finds each child by id and throws if any is missing, so every instance has all fields filled.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class SkeletonMainQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageQr;

  @NonNull
  public final CardView textSubTitle;

  @NonNull
  public final CardView textTitle;

  /**
   * Private, so an instance can only come from bind, after all of its lookups have succeeded.
   */
  private SkeletonMainQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageQr,
      @NonNull CardView textSubTitle, @NonNull CardView textTitle) {
    this.rootView = rootView;
    this.imageQr = imageQr;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMainQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMainQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching
    // happens below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.skeleton_main_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonMainQrBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageQr;
      // Lookups stop at the first absent view. If imageQr is found but textSubTitle is not, id is
      // left as R.id.textSubTitle and textTitle is never searched.
      ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      CardView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      CardView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new SkeletonMainQrBinding((ConstraintLayout) rootView, imageQr, textSubTitle,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
