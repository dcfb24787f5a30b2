/*
 * Binds the item_purchase layout, rooted in a ConstraintLayout, exposing its card, separator,
 * image and four text views as final fields. The inflate overloads build the tree and pass its
 * root to bind, which looks up the seven children by id in declaration order and constructs the
 * binding only if each is found. On the first failed lookup bind throws a NullPointerException
 * naming that id, so no instance ever holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final FrameLayout frameSeparator;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceDescription;

  private ItemPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImage,
      @NonNull FrameLayout frameSeparator, @NonNull ImageView image, @NonNull TextView textCount,
      @NonNull TextView textName, @NonNull TextView textPrice,
      @NonNull TextView textPriceDescription) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.frameSeparator = frameSeparator;
    this.image = image;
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
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot is false, and the view is
    // added by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found; with image and textPrice both absent, the message names image.
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.frameSeparator;
      FrameLayout frameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (frameSeparator == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceDescription;
      TextView textPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDescription == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemPurchaseBinding((ConstraintLayout) rootView, cardImage, frameSeparator, image,
          textCount, textName, textPrice, textPriceDescription);
    }
    // getResourceName converts the stored numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
