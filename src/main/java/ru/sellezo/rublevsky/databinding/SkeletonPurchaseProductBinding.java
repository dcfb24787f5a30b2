/*
 * Binds the skeleton_purchase_product layout: a ConstraintLayout root with six required children.
 * Of these, cardImage, textName and textPriceDescription are held only as plain View, while the
 * others keep their widget types. Callers use inflate to build the tree or call bind on an
 * existing root. Either way, bind must find all six ids in field order before it builds the
 * instance, and otherwise throws a NullPointerException naming the first id it missed.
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

public final class SkeletonPurchaseProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so callers get only View methods here, such as visibility or background, unless
   * they cast.
   */
  @NonNull
  public final View cardImage;

  @NonNull
  public final FrameLayout frameSeparator;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final View textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final View textPriceDescription;

  /**
   * Arguments arrive in the same order in which bind looks the views up; the constructor only
   * stores them.
   */
  private SkeletonPurchaseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardImage, @NonNull FrameLayout frameSeparator, @NonNull TextView textCount,
      @NonNull View textName, @NonNull TextView textPrice, @NonNull View textPriceDescription) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.frameSeparator = frameSeparator;
    this.textCount = textCount;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textPriceDescription = textPriceDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. Attaching happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_purchase_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPurchaseProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The six lookups run in order. If cardImage, frameSeparator and textCount are found but
      // textName is not, the block exits with id = R.id.textName, and textPrice and
      // textPriceDescription are never checked.
      id = R.id.cardImage;
      View cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.frameSeparator;
      FrameLayout frameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (frameSeparator == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textName;
      View textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceDescription;
      View textPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDescription == null) {
        break missingId;
      }

      return new SkeletonPurchaseProductBinding((ConstraintLayout) rootView, cardImage,
          frameSeparator, textCount, textName, textPrice, textPriceDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
