/*
 * Gives direct access to the views of the item_basket layout, whose root is a SwipeLayout holding
 * a CardView, a deletion LinearLayout, a ConstraintLayout, price and name TextViews, a counter
 * TextView, an image and three MaterialButtons. Inflation through either inflate overload ends in
 * bind, which can also wrap a view inflated elsewhere. bind checks twelve child ids in
 * alphabetical field order and stops at the first absent one, then takes the SwipeLayout from the
 * root itself, so a binding object only exists with every field filled.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.rambler.libs.swipe_layout.SwipeLayout;
import ru.sellezo.rublevsky.R;

public final class ItemBasketBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final MaterialButton basketFav;

  /**
   * A child of the root, found by the card_view id, and not the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final LinearLayout delLayout;

  @NonNull
  public final MaterialButton minus;

  @NonNull
  public final MaterialButton plus;

  @NonNull
  public final ConstraintLayout productCl;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productSalePrice;

  /**
   * The same object as the private root field, exposed publicly under its own name.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemBasketBinding(@NonNull SwipeLayout rootView, @NonNull TextView allPrice,
      @NonNull MaterialButton basketFav, @NonNull CardView cardView, @NonNull TextView counter,
      @NonNull LinearLayout delLayout, @NonNull MaterialButton minus, @NonNull MaterialButton plus,
      @NonNull ConstraintLayout productCl, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productSalePrice, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.basketFav = basketFav;
    this.cardView = cardView;
    this.counter = counter;
    this.delLayout = delLayout;
    this.minus = minus;
    this.plus = plus;
    this.productCl = productCl;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSalePrice = productSalePrice;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached by the addView call below,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the first missing view; if
    // both counter and plus are absent, only counter is reported, because it is checked earlier.
    missingId: {
      id = R.id.all_price;
      TextView allPrice = ViewBindings.findChildViewById(rootView, id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.basket_fav;
      MaterialButton basketFav = ViewBindings.findChildViewById(rootView, id);
      if (basketFav == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.del_layout;
      LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.minus;
      MaterialButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      MaterialButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.product_cl;
      ConstraintLayout productCl = ViewBindings.findChildViewById(rootView, id);
      if (productCl == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_sale_price;
      TextView productSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (productSalePrice == null) {
        break missingId;
      }

      // The root is not searched by id; it is cast directly, which throws ClassCastException if
      // the layout's root is not a SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // The root goes in twice, once as the private root and once as swipeLayout, so both refer to
      // the same view.
      return new ItemBasketBinding((SwipeLayout) rootView, allPrice, basketFav, cardView, counter,
          delLayout, minus, plus, productCl, productImage, productName, productPrice,
          productSalePrice, swipeLayout);
    }
    // getResourceName turns the int id into a readable name, so the message identifies the missing
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
