/*
 * Gives direct access to the views of the item_basket_bottom layout, whose ConstraintLayout root
 * holds cost, discount and title TextViews, two ImageViews, a pay MaterialButton, a ProgressBar
 * and an included bonuses card. Inflation through either inflate overload ends in bind. bind finds
 * the included card first and wraps it in its own ItemBasketBonusesBinding, then looks up the
 * remaining children in a fixed order. Any absent view aborts binding with a NullPointerException
 * naming the first missing id, so a complete binding, nested one included, exists only when the
 * whole hierarchy is present.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class ItemBasketBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field holds the same view.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * A nested binding over the included bonuses card rather than a plain view, giving callers that
   * card's count, title and background image directly.
   */
  @NonNull
  public final ItemBasketBonusesBinding bonusesCountLayout;

  @NonNull
  public final TextView costBonus;

  @NonNull
  public final ImageView costBonusImage;

  @NonNull
  public final TextView costBonusTitle;

  @NonNull
  public final TextView costDelivery;

  @NonNull
  public final TextView costDeliveryTitle;

  @NonNull
  public final TextView costDiscount;

  @NonNull
  public final TextView costDiscountTitle;

  @NonNull
  public final TextView costFinal;

  @NonNull
  public final TextView costFinalTitle;

  @NonNull
  public final TextView costTotal;

  @NonNull
  public final TextView costTotalTitle;

  @NonNull
  public final ImageView deliveryInfo;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final TextView pickupDiscount;

  @NonNull
  public final TextView pickupDiscountTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * The root ConstraintLayout again, exposed publicly; it is the same reference as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemBasketBottomBinding(@NonNull ConstraintLayout root,
      @NonNull ItemBasketBonusesBinding bonusesCountLayout, @NonNull TextView costBonus,
      @NonNull ImageView costBonusImage, @NonNull TextView costBonusTitle,
      @NonNull TextView costDelivery, @NonNull TextView costDeliveryTitle,
      @NonNull TextView costDiscount, @NonNull TextView costDiscountTitle,
      @NonNull TextView costFinal, @NonNull TextView costFinalTitle, @NonNull TextView costTotal,
      @NonNull TextView costTotalTitle, @NonNull ImageView deliveryInfo, @NonNull MaterialButton pay,
      @NonNull TextView pickupDiscount, @NonNull TextView pickupDiscountTitle,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.bonusesCountLayout = bonusesCountLayout;
    this.costBonus = costBonus;
    this.costBonusImage = costBonusImage;
    this.costBonusTitle = costBonusTitle;
    this.costDelivery = costDelivery;
    this.costDeliveryTitle = costDeliveryTitle;
    this.costDiscount = costDiscount;
    this.costDiscountTitle = costDiscountTitle;
    this.costFinal = costFinal;
    this.costFinalTitle = costFinalTitle;
    this.costTotal = costTotal;
    this.costTotalTitle = costTotalTitle;
    this.deliveryInfo = deliveryInfo;
    this.pay = pay;
    this.pickupDiscount = pickupDiscount;
    this.pickupDiscountTitle = pickupDiscountTitle;
    this.progress = progress;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBasketBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView call below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_basket_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first missing view; for
    // example, if both costFinal and pay are absent, only costFinal is reported.
    missingId: {
      id = R.id.bonusesCountLayout;
      // The included card is fetched as a plain View because its fields come from the nested
      // binding below, not from this lookup.
      View bonusesCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCountLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own NullPointerException, naming the
      // inner id, if the card lacks one of its children. It also runs before costBonus and the
      // later ids are checked, so a fault inside the card is reported ahead of those.
      ItemBasketBonusesBinding binding_bonusesCountLayout = ItemBasketBonusesBinding.bind(bonusesCountLayout);

      id = R.id.costBonus;
      TextView costBonus = ViewBindings.findChildViewById(rootView, id);
      if (costBonus == null) {
        break missingId;
      }

      id = R.id.costBonusImage;
      ImageView costBonusImage = ViewBindings.findChildViewById(rootView, id);
      if (costBonusImage == null) {
        break missingId;
      }

      id = R.id.costBonusTitle;
      TextView costBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (costBonusTitle == null) {
        break missingId;
      }

      id = R.id.costDelivery;
      TextView costDelivery = ViewBindings.findChildViewById(rootView, id);
      if (costDelivery == null) {
        break missingId;
      }

      id = R.id.costDeliveryTitle;
      TextView costDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (costDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.costDiscount;
      TextView costDiscount = ViewBindings.findChildViewById(rootView, id);
      if (costDiscount == null) {
        break missingId;
      }

      id = R.id.costDiscountTitle;
      TextView costDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (costDiscountTitle == null) {
        break missingId;
      }

      id = R.id.costFinal;
      TextView costFinal = ViewBindings.findChildViewById(rootView, id);
      if (costFinal == null) {
        break missingId;
      }

      id = R.id.costFinalTitle;
      TextView costFinalTitle = ViewBindings.findChildViewById(rootView, id);
      if (costFinalTitle == null) {
        break missingId;
      }

      id = R.id.costTotal;
      TextView costTotal = ViewBindings.findChildViewById(rootView, id);
      if (costTotal == null) {
        break missingId;
      }

      id = R.id.costTotalTitle;
      TextView costTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (costTotalTitle == null) {
        break missingId;
      }

      id = R.id.deliveryInfo;
      ImageView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pickupDiscount;
      TextView pickupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (pickupDiscount == null) {
        break missingId;
      }

      id = R.id.pickupDiscountTitle;
      TextView pickupDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupDiscountTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up; a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // The root is passed twice, as root and rootView, so both fields point to one view, and the
      // nested bonuses binding is stored in place of the included view.
      return new ItemBasketBottomBinding((ConstraintLayout) rootView, binding_bonusesCountLayout,
          costBonus, costBonusImage, costBonusTitle, costDelivery, costDeliveryTitle, costDiscount,
          costDiscountTitle, costFinal, costFinalTitle, costTotal, costTotalTitle, deliveryInfo, pay,
          pickupDiscount, pickupDiscountTitle, progress, rootView2);
    }
    // Reached only through a break; getResourceName converts the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
