/*
 * Binds the skeleton_product layout to final fields: a LinearLayout root with a BasketCounterView,
 * a CardView and a price TextView. Views reach an instance only through bind, called directly or
 * after inflate, and bind gives up with an exception naming the first required id it cannot find.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.basket.BasketCounterView;

public final class SkeletonProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasketCounterView addToBasket;

  @NonNull
  public final CardView addToCart;

  @NonNull
  public final TextView productPrice;

  private SkeletonProductBinding(@NonNull LinearLayout rootView,
      @NonNull BasketCounterView addToBasket, @NonNull CardView addToCart,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.addToBasket = addToBasket;
    this.addToCart = addToCart;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and its layout_* attributes have no parent to
    // take LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_product, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.addToBasket;
      BasketCounterView addToBasket = ViewBindings.findChildViewById(rootView, id);
      if (addToBasket == null) {
        break missingId;
      }

      id = R.id.addToCart;
      CardView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      // The resource id is product_price, so a missing price view is reported under that name, not
      // productPrice.
      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A missing child is
      // therefore reported before a wrongly typed root could raise ClassCastException.
      return new SkeletonProductBinding((LinearLayout) rootView, addToBasket, addToCart,
          productPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
