/*
 * Binds the fragment_banner layout, a FrameLayout root holding two ImageViews and a ProgressBar.
 * inflate builds the tree and calls bind, which resolves exit, image and progress in that order.
 * If one is absent, bind stops there and throws naming it; otherwise it wraps all three with the
 * root in a new binding.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * exit and image are both ImageView, so the constructor would accept them in swapped order
   * without a compile error; bind must keep passing exit before image.
   */
  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  private FragmentBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView exit,
      @NonNull ImageView image, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.exit = exit;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Trace: if exit and image are found but progress is not, id ends as R.id.progress and the
      // exception message names that id.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class throws ClassCastException at this cast.
      return new FragmentBannerBinding((FrameLayout) rootView, exit, image, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
