/*
 * Binds the skeleton_delivery layout: a LinearLayout root with an ImageView checkBox and two
 * views, deliveryPrice and deliveryTime. The inflate methods create the tree and pass it to bind.
 * bind finds the three children in order and throws a NullPointerException naming the first one
 * missing.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class SkeletonDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView in the layout; another type fails on assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final ImageView checkBox;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View deliveryPrice;

  @NonNull
  public final View deliveryTime;

  private SkeletonDeliveryBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull View deliveryPrice, @NonNull View deliveryTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.deliveryPrice = deliveryPrice;
    this.deliveryTime = deliveryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.deliveryPrice;
      View deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      View deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; all three children have been found before this
      // point.
      return new SkeletonDeliveryBinding((LinearLayout) rootView, checkBox, deliveryPrice,
          deliveryTime);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
