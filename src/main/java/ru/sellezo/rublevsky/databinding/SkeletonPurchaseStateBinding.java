/*
 * Binds the skeleton_purchase_state layout: a ConstraintLayout root with a FrameLayout separator
 * and six children held as plain View. bind looks up all seven ids in a fixed order, stops at the
 * first absent one and throws with its resource name. inflate only creates the tree and, when
 * asked, adds it to the parent before delegating to bind. A returned instance therefore always has
 * every field non-null.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class SkeletonPurchaseStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameSeparator;

  /**
   * This field and the five after it are declared as View, so only View members are available on
   * them without casting.
   */
  @NonNull
  public final View textAddress;

  @NonNull
  public final View textDate;

  @NonNull
  public final View textNumber;

  @NonNull
  public final View textState;

  @NonNull
  public final View textStatus;

  @NonNull
  public final View textSum;

  /**
   * Arguments are matched by position. Swapping two View arguments would still compile, because
   * six of them share the type View.
   */
  private SkeletonPurchaseStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameSeparator, @NonNull View textAddress, @NonNull View textDate,
      @NonNull View textNumber, @NonNull View textState, @NonNull View textStatus,
      @NonNull View textSum) {
    this.rootView = rootView;
    this.frameSeparator = frameSeparator;
    this.textAddress = textAddress;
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
  public static SkeletonPurchaseStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPurchaseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_purchase_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPurchaseStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters only for which id gets reported. With frameSeparator and textAddress present
      // and textDate absent, the exception names textDate and the last four ids are not searched.
      id = R.id.frameSeparator;
      FrameLayout frameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (frameSeparator == null) {
        break missingId;
      }

      id = R.id.textAddress;
      View textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textDate;
      View textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textNumber;
      View textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textState;
      View textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.textStatus;
      View textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textSum;
      View textSum = ViewBindings.findChildViewById(rootView, id);
      if (textSum == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, after all seven children are found.
      return new SkeletonPurchaseStateBinding((ConstraintLayout) rootView, frameSeparator,
          textAddress, textDate, textNumber, textState, textStatus, textSum);
    }
    // Reached only via break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
