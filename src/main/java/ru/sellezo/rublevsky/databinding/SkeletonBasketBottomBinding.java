/*
 * Binds the skeleton_basket_bottom layout, a ConstraintLayout root with a bonusMsg FrameLayout,
 * five cost TextViews and a pay button. Both inflate overloads finish in bind, which searches for
 * each child by ID in order and throws on the first one absent. The root is stored twice:
 * privately as rootView_, which getRoot returns, and in the public field rootView. Both hold the
 * same object, since bind passes the cast root for each.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class SkeletonBasketBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout bonusMsg;

  @NonNull
  public final TextView costBonusTitle;

  @NonNull
  public final TextView costDeliveryTitle;

  @NonNull
  public final TextView costDiscountTitle;

  @NonNull
  public final TextView costFinalTitle;

  @NonNull
  public final TextView costTotalTitle;

  @NonNull
  public final MaterialButton pay;

  /**
   * Public handle to the root and the same object as rootView_, so code can reach the root through
   * this field or through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private SkeletonBasketBottomBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout bonusMsg, @NonNull TextView costBonusTitle,
      @NonNull TextView costDeliveryTitle, @NonNull TextView costDiscountTitle,
      @NonNull TextView costFinalTitle, @NonNull TextView costTotalTitle,
      @NonNull MaterialButton pay, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.bonusMsg = bonusMsg;
    this.costBonusTitle = costBonusTitle;
    this.costDeliveryTitle = costDeliveryTitle;
    this.costDiscountTitle = costDiscountTitle;
    this.costFinalTitle = costFinalTitle;
    this.costTotalTitle = costTotalTitle;
    this.pay = pay;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SkeletonBasketBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBasketBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, which bind needs to cast.
    View root = inflater.inflate(R.layout.skeleton_basket_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBasketBottomBinding bind(@NonNull View rootView) {
    int id;
    // Missing views are detected in the order bonusMsg, costBonusTitle, costDeliveryTitle,
    // costDiscountTitle, costFinalTitle, costTotalTitle, pay. For example, with costFinalTitle and
    // pay both absent, the message names costFinalTitle.
    missingId: {
      id = R.id.bonusMsg;
      FrameLayout bonusMsg = ViewBindings.findChildViewById(rootView, id);
      if (bonusMsg == null) {
        break missingId;
      }

      id = R.id.costBonusTitle;
      TextView costBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (costBonusTitle == null) {
        break missingId;
      }

      id = R.id.costDeliveryTitle;
      TextView costDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (costDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.costDiscountTitle;
      TextView costDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (costDiscountTitle == null) {
        break missingId;
      }

      id = R.id.costFinalTitle;
      TextView costFinalTitle = ViewBindings.findChildViewById(rootView, id);
      if (costFinalTitle == null) {
        break missingId;
      }

      id = R.id.costTotalTitle;
      TextView costTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (costTotalTitle == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      // No lookup for the root: it is cast directly, which requires the top of the layout to be a
      // ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // The same root is passed both first, for rootView_, and last, for rootView.
      return new SkeletonBasketBottomBinding((ConstraintLayout) rootView, bonusMsg, costBonusTitle,
          costDeliveryTitle, costDiscountTitle, costFinalTitle, costTotalTitle, pay, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
