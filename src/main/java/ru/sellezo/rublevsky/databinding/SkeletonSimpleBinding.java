/*
 * Wraps the skeleton_simple layout, which exposes only its FrameLayout root. inflate creates it,
 * and bind checks and casts that root.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.sellezo.rublevsky.R;

public final class SkeletonSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SkeletonSimpleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonSimpleBinding bind(@NonNull View rootView) {
    // Only the root is needed, so there is no lookup sequence. Null yields a NullPointerException
    // with the message rootView, and a wrong root type yields a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonSimpleBinding((FrameLayout) rootView);
  }
}
