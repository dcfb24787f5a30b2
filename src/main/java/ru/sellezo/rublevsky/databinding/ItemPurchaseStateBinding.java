/*
 * Binds the item_purchase_state layout, a ConstraintLayout root with a separator frame and seven
 * text views, to final fields. inflate produces the view tree and passes it to bind; bind resolves
 * each child by id in a fixed order and builds the instance only when all are present. The root is
 * exposed twice, through getRoot and through the parent field. A missing child makes bind throw a
 * NullPointerException naming the first id it could not find.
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

import ru.sellezo.rublevsky.R;

public final class ItemPurchaseStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameSeparator;

  /**
   * Holds the root itself, the same object getRoot returns; it is unrelated to the parent argument
   * passed to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textClick;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textSum;

  private ItemPurchaseStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameSeparator, @NonNull ConstraintLayout parent,
      @NonNull TextView textAddress, @NonNull TextView textClick, @NonNull TextView textDate,
      @NonNull TextView textNumber, @NonNull TextView textState, @NonNull TextView textStatus,
      @NonNull TextView textSum) {
    this.rootView = rootView;
    this.frameSeparator = frameSeparator;
    this.parent = parent;
    this.textAddress = textAddress;
    this.textClick = textClick;
    this.textDate = textDate;
    this.textNumber = textNumber;
    this.textState = textState;
    this.textStatus = textStatus;
    this.textSum = textSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new item root rather than parent; the parent
    // only supplies layout params, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.item_purchase_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseStateBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block with id left at the failed id; if
    // textDate and textSum are both missing, textDate is reported because it is checked earlier.
    missingId: {
      id = R.id.frameSeparator;
      FrameLayout frameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (frameSeparator == null) {
        break missingId;
      }

      // Cast instead of looked up; a root of another type throws ClassCastException before any
      // text view is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textClick;
      TextView textClick = ViewBindings.findChildViewById(rootView, id);
      if (textClick == null) {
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

      id = R.id.textSum;
      TextView textSum = ViewBindings.findChildViewById(rootView, id);
      if (textSum == null) {
        break missingId;
      }

      return new ItemPurchaseStateBinding((ConstraintLayout) rootView, frameSeparator, parent,
          textAddress, textClick, textDate, textNumber, textState, textStatus, textSum);
    }
    // Runs only after a break; the message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
