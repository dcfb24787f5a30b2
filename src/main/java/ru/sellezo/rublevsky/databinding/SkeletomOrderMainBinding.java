/*
 * Binds the skeletom_order_main layout: a FrameLayout root holding an ImageView with ID status and
 * a CardView with ID textTitle. inflate creates the tree and passes it to bind. bind checks
 * status, then textTitle, and throws naming the first one missing; otherwise it returns a binding
 * with both fields set.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class SkeletomOrderMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView status;

  /**
   * Typed as CardView, so the view with ID textTitle must be a CardView, or the assignment from
   * findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView textTitle;

  private SkeletomOrderMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView status,
      @NonNull CardView textTitle) {
    this.rootView = rootView;
    this.status = status;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletomOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletomOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.skeletom_order_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletomOrderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textTitle;
      CardView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout.
      return new SkeletomOrderMainBinding((FrameLayout) rootView, status, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
