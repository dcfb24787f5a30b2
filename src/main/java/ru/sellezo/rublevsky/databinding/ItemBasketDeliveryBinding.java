/*
 * Wraps the inflated basket delivery row, a LinearLayout, and exposes its seven child views as
 * final public fields so callers skip repeated lookups. inflate loads the item_basket_delivery
 * layout and passes its root to bind. bind resolves every child by ID and is the only path to the
 * private constructor. bind can also be applied to a view inflated elsewhere, as long as that view
 * holds all seven IDs.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemBasketDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bonusLinear;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ImageView imageCardBg;

  @NonNull
  public final TextView textBonusCount;

  @NonNull
  public final TextView textPercent;

  private ItemBasketDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bonusLinear, @NonNull ImageView checkBox,
      @NonNull TextView deliveryPrice, @NonNull TextView deliveryTime,
      @NonNull ImageView imageCardBg, @NonNull TextView textBonusCount,
      @NonNull TextView textPercent) {
    this.rootView = rootView;
    this.bonusLinear = bonusLinear;
    this.checkBox = checkBox;
    this.deliveryPrice = deliveryPrice;
    this.deliveryTime = deliveryTime;
    this.imageCardBg = imageCardBg;
    this.textBonusCount = textBonusCount;
    this.textPercent = textPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemBasketDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to addView below, and a true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_basket_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketDeliveryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and the first miss breaks out with id still set to it; for
    // example, if deliveryTime is absent, the last three lookups are skipped and the error names
    // deliveryTime.
    missingId: {
      id = R.id.bonusLinear;
      ConstraintLayout bonusLinear = ViewBindings.findChildViewById(rootView, id);
      if (bonusLinear == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.deliveryPrice;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.imageCardBg;
      ImageView imageCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imageCardBg == null) {
        break missingId;
      }

      id = R.id.textBonusCount;
      TextView textBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (textBonusCount == null) {
        break missingId;
      }

      id = R.id.textPercent;
      TextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which is checked only after
      // every child was found.
      return new ItemBasketDeliveryBinding((LinearLayout) rootView, bonusLinear, checkBox,
          deliveryPrice, deliveryTime, imageCardBg, textBonusCount, textPercent);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
