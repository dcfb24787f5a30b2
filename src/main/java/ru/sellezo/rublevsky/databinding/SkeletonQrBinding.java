/*
 * Wraps the skeleton_qr layout, whose root is a CardView with no child views to look up. bind just
 * checks the root and casts it.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.sellezo.rublevsky.R;

public final class SkeletonQrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private SkeletonQrBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonQrBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView. A non-null
    // root that is not a CardView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonQrBinding((CardView) rootView);
  }
}
