/*
 * Binds the skeleton_profile layout, whose ConstraintLayout root also serves as layoutParent and
 * holds one required LinearLayout. inflate hands its root to bind, which checks that single child
 * and throws, naming its id, when it is absent.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class SkeletonProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * rootView and layoutParent end up as the same object, because bind passes the same argument for
   * both.
   */
  private SkeletonProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutParent, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonProfileBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
    // before the child lookup runs.
    ConstraintLayout layoutParent = (ConstraintLayout) rootView;

    int id = R.id.linearLayout;
    // With only one required child there is no labelled block, and the missing case throws right
    // here.
    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SkeletonProfileBinding((ConstraintLayout) rootView, layoutParent, linearLayout);
  }
}
