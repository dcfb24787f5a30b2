/*
 * Holds typed references to the views of the dialog_delivery_info layout: a ConstraintLayout root,
 * ten TextViews, one FrameLayout and one ImageView. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each child by ID and passes them all to the private
 * constructor. bind can also wrap a tree inflated elsewhere, and it either returns a complete
 * binding or throws, never a partly filled one.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class DialogDeliveryInfoBinding implements ViewBinding {
  /**
   * This is the same view object bind received, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costBonus;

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
  public final TextView costTotal;

  @NonNull
  public final TextView costTotalTitle;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout frameSeparator;

  @NonNull
  public final ImageView imageLine;

  @NonNull
  public final TextView titleDialog;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null.
   */
  private DialogDeliveryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView costBonus,
      @NonNull TextView costBonusTitle, @NonNull TextView costDelivery,
      @NonNull TextView costDeliveryTitle, @NonNull TextView costDiscount,
      @NonNull TextView costDiscountTitle, @NonNull TextView costTotal,
      @NonNull TextView costTotalTitle, @NonNull TextView desc,
      @NonNull FrameLayout frameSeparator, @NonNull ImageView imageLine,
      @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.costBonus = costBonus;
    this.costBonusTitle = costBonusTitle;
    this.costDelivery = costDelivery;
    this.costDeliveryTitle = costDeliveryTitle;
    this.costDiscount = costDiscount;
    this.costDiscountTitle = costDiscountTitle;
    this.costTotal = costTotal;
    this.costTotalTitle = costTotalTitle;
    this.desc = desc;
    this.frameSeparator = frameSeparator;
    this.imageLine = imageLine;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from View to ConstraintLayout, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the layout_ attributes on the layout's root
    // element, and the view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root. A non-null parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_delivery_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in the order listed, and the first null leaves the block. For example, if
    // costBonus and costBonusTitle resolve but costDelivery is absent, id ends as
    // R.id.costDelivery and costDeliveryTitle onward are never searched.
    missingId: {
      id = R.id.costBonus;
      // If a view with this ID exists but is not a TextView, the assignment throws
      // ClassCastException rather than yielding null.
      TextView costBonus = ViewBindings.findChildViewById(rootView, id);
      if (costBonus == null) {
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

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.frameSeparator;
      FrameLayout frameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (frameSeparator == null) {
        break missingId;
      }

      id = R.id.imageLine;
      ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // The code reaches this point only after all twelve lookups succeed. The root itself must be
      // a ConstraintLayout, or this cast throws.
      return new DialogDeliveryInfoBinding((ConstraintLayout) rootView, costBonus, costBonusTitle,
          costDelivery, costDeliveryTitle, costDiscount, costDiscountTitle, costTotal,
          costTotalTitle, desc, frameSeparator, imageLine, titleDialog);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
