/*
 * Wraps a favourites row from item_fav whose root is a SwipeLayout. inflate loads the layout and
 * hands its root to bind. bind resolves nine children in a fixed order, from the basket button
 * through the product texts, and stops at the first missing one. The root is also exposed as
 * swipeLayout, so callers can reach it under either name.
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

public final class ItemFavBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as SwipeLayout, so callers need no cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final MaterialButton basket;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout delLayout;

  @NonNull
  public final ConstraintLayout productCl;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productSale;

  @NonNull
  public final TextView productSalePrice;

  /**
   * Refers to the same object as rootView; no separate view with this ID is searched for.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemFavBinding(@NonNull SwipeLayout rootView, @NonNull MaterialButton basket,
      @NonNull CardView cardView, @NonNull LinearLayout delLayout,
      @NonNull ConstraintLayout productCl, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView productSale,
      @NonNull TextView productSalePrice, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.basket = basket;
    this.cardView = cardView;
    this.delLayout = delLayout;
    this.productCl = productCl;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSale = productSale;
    this.productSalePrice = productSalePrice;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only uses parent for layout params; attaching is
    // done by addView below, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each of the nine lookups must succeed before the next one runs; for example, if basket,
    // card_view and del_layout are found but product_cl is not, the remaining five are skipped and
    // the error names product_cl.
    missingId: {
      id = R.id.basket;
      MaterialButton basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.del_layout;
      LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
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

      id = R.id.product_sale;
      TextView productSale = ViewBindings.findChildViewById(rootView, id);
      if (productSale == null) {
        break missingId;
      }

      id = R.id.product_sale_price;
      TextView productSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (productSalePrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root of another type throws
      // ClassCastException here, after all children were found.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemFavBinding((SwipeLayout) rootView, basket, cardView, delLayout, productCl,
          productImage, productName, productPrice, productSale, productSalePrice, swipeLayout);
    }
    // getResourceName turns the failing ID into its package:type/entry name, such as one ending in
    // id/product_cl for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
