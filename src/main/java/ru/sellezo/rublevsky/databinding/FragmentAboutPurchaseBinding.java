/*
 * Binds the fragment_about_purchase layout, whose root is a ConstraintLayout, to 21 public final
 * view fields: buttons, paired cost value and title texts, a goods RecyclerView, a copy image,
 * several status texts and a TopBarView. Callers either inflate, which creates the tree and then
 * calls bind, or call bind on a tree they already have. bind fetches the children one by one in a
 * fixed order and reaches the private constructor only when all are found, so any instance has
 * every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentAboutPurchaseBinding implements ViewBinding {
  /**
   * The layout's outer view, returned by getRoot; it is separate from the public rootView field,
   * which holds a ConstraintLayout found by R.id.rootView beneath it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton bill;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView costBonus;

  @NonNull
  public final TextView costBonusTitle;

  @NonNull
  public final TextView costDelivery;

  @NonNull
  public final TextView costDeliveryTitle;

  @NonNull
  public final TextView costFinal;

  @NonNull
  public final TextView costFinalTitle;

  @NonNull
  public final TextView costTotal;

  @NonNull
  public final TextView costTotalTitle;

  @NonNull
  public final FrameLayout frameSeparator;

  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final MaterialButton orderBtn;

  /**
   * Not the binding root: getRoot returns rootLayout, so code wanting the outermost view must call
   * getRoot rather than read this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TopBarView topBar;

  /**
   * Arguments are positional and many share the type TextView or MaterialButton, so swapping two
   * in the call from bind still compiles but wires fields to the wrong views; keep that call's
   * order matched to this parameter list.
   */
  private FragmentAboutPurchaseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton bill, @NonNull MaterialButton cancel, @NonNull TextView costBonus,
      @NonNull TextView costBonusTitle, @NonNull TextView costDelivery,
      @NonNull TextView costDeliveryTitle, @NonNull TextView costFinal,
      @NonNull TextView costFinalTitle, @NonNull TextView costTotal,
      @NonNull TextView costTotalTitle, @NonNull FrameLayout frameSeparator,
      @NonNull RecyclerView goodsRecycler, @NonNull ImageView imageCopy,
      @NonNull MaterialButton orderBtn, @NonNull ConstraintLayout rootView,
      @NonNull TextView textAddress, @NonNull TextView textDate, @NonNull TextView textNumber,
      @NonNull TextView textState, @NonNull TextView textStatus, @NonNull TopBarView topBar) {
    this.rootLayout = rootLayout;
    this.bill = bill;
    this.cancel = cancel;
    this.costBonus = costBonus;
    this.costBonusTitle = costBonusTitle;
    this.costDelivery = costDelivery;
    this.costDeliveryTitle = costDeliveryTitle;
    this.costFinal = costFinal;
    this.costFinalTitle = costFinalTitle;
    this.costTotal = costTotal;
    this.costTotalTitle = costTotalTitle;
    this.frameSeparator = frameSeparator;
    this.goodsRecycler = goodsRecycler;
    this.imageCopy = imageCopy;
    this.orderBtn = orderBtn;
    this.rootView = rootView;
    this.textAddress = textAddress;
    this.textDate = textDate;
    this.textNumber = textNumber;
    this.textState = textState;
    this.textStatus = textStatus;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAboutPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only supplies layout parameters, and
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_about_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id on the first view not found and
    // control falls to the error below; if all 21 lookups succeed, the return inside the block
    // runs instead.
    missingId: {
      id = R.id.bill;
      MaterialButton bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.costBonus;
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

      id = R.id.frameSeparator;
      FrameLayout frameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (frameSeparator == null) {
        break missingId;
      }

      id = R.id.goodsRecycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      id = R.id.imageCopy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      MaterialButton orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      // The local is named innerRootView because the parameter already uses rootView; the view
      // found here becomes the public rootView field, not the binding root.
      id = R.id.rootView;
      ConstraintLayout innerRootView = ViewBindings.findChildViewById(rootView, id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textState;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // topBar is checked last, so when it and an earlier view are both absent, only the earlier
      // one is reported.
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the outermost view is not a ConstraintLayout;
      // innerRootView fills the sixteenth argument, the rootView parameter.
      return new FragmentAboutPurchaseBinding((ConstraintLayout) rootView, bill, cancel, costBonus,
          costBonusTitle, costDelivery, costDeliveryTitle, costFinal, costFinalTitle, costTotal,
          costTotalTitle, frameSeparator, goodsRecycler, imageCopy, orderBtn, innerRootView, textAddress,
          textDate, textNumber, textState, textStatus, topBar);
    }
    // getResourceName gives the full name in the form package:id/entry, so when every view but
    // textStatus is present the message ends in id/textStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
