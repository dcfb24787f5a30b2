/*
 * Binds the fragment_basket layout, whose ConstraintLayout root holds sixteen required child
 * views, among them a nested ConstraintLayout, a RecyclerView and two MaterialButtons. The inflate
 * overloads build the tree and pass it to bind. bind looks every child up by id in declaration
 * order and stops at the first missing one. When all are present, it hands them with the cast root
 * to the private constructor. The fields are final, so one binding serves one tree.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class FragmentBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same class as the root but a distinct descendant; the lookup below cannot return the root
   * itself because only its children's subtrees are searched.
   */
  @NonNull
  public final ConstraintLayout basketCl;

  @NonNull
  public final TextView deliveryFree;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final LinearLayout emptyBasket;

  /**
   * line1, line2 and line3 share the FrameLayout type, so reordering them in the constructor call
   * compiles silently and binds the wrong view to each field.
   */
  @NonNull
  public final FrameLayout line1;

  @NonNull
  public final FrameLayout line2;

  @NonNull
  public final FrameLayout line3;

  /**
   * makeOrder and startBuy are both MaterialButton; only their ids make_order and start_buy keep
   * them apart.
   */
  @NonNull
  public final MaterialButton makeOrder;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final MaterialButton startBuy;

  @NonNull
  public final TextView ubasket;

  @NonNull
  public final TextView ubasketTitle;

  @NonNull
  public final TextView ubasketTotal;

  /**
   * Private, so bind is the only way to build an instance; its sixteen child parameters must
   * appear in the same order as the arguments passed in bind.
   */
  private FragmentBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basketCl, @NonNull TextView deliveryFree, @NonNull TextView discount,
      @NonNull TextView discountTitle, @NonNull LinearLayout emptyBasket,
      @NonNull FrameLayout line1, @NonNull FrameLayout line2, @NonNull FrameLayout line3,
      @NonNull MaterialButton makeOrder, @NonNull TextView price, @NonNull TextView priceTitle,
      @NonNull RecyclerView productRecycler, @NonNull MaterialButton startBuy,
      @NonNull TextView ubasket, @NonNull TextView ubasketTitle, @NonNull TextView ubasketTotal) {
    this.rootView = rootView;
    this.basketCl = basketCl;
    this.deliveryFree = deliveryFree;
    this.discount = discount;
    this.discountTitle = discountTitle;
    this.emptyBasket = emptyBasket;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.makeOrder = makeOrder;
    this.price = price;
    this.priceTitle = priceTitle;
    this.productRecycler = productRecycler;
    this.startBuy = startBuy;
    this.ubasket = ubasket;
    this.ubasketTitle = ubasketTitle;
    this.ubasketTotal = ubasketTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while inflation itself never attaches; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.basket_cl;
      // Each lookup is assigned to its declared type without a check, so a view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      ConstraintLayout basketCl = ViewBindings.findChildViewById(rootView, id);
      if (basketCl == null) {
        break missingId;
      }

      id = R.id.delivery_free;
      TextView deliveryFree = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFree == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.empty_basket;
      LinearLayout emptyBasket = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasket == null) {
        break missingId;
      }

      // Trace: with every view up to empty_basket present but line1 absent, id is R.id.line1 at
      // the break, so the message names line1 and the remaining ten lookups are skipped.
      id = R.id.line1;
      FrameLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      FrameLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      FrameLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.make_order;
      MaterialButton makeOrder = ViewBindings.findChildViewById(rootView, id);
      if (makeOrder == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.product_recycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.start_buy;
      MaterialButton startBuy = ViewBindings.findChildViewById(rootView, id);
      if (startBuy == null) {
        break missingId;
      }

      id = R.id.ubasket;
      TextView ubasket = ViewBindings.findChildViewById(rootView, id);
      if (ubasket == null) {
        break missingId;
      }

      id = R.id.ubasket_title;
      TextView ubasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ubasketTitle == null) {
        break missingId;
      }

      id = R.id.ubasket_total;
      TextView ubasketTotal = ViewBindings.findChildViewById(rootView, id);
      if (ubasketTotal == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen children are found; a root of another class
      // fails here with ClassCastException.
      return new FragmentBasketBinding((ConstraintLayout) rootView, basketCl, deliveryFree,
          discount, discountTitle, emptyBasket, line1, line2, line3, makeOrder, price, priceTitle,
          productRecycler, startBuy, ubasket, ubasketTitle, ubasketTotal);
    }
    // Reached only through a break; getResourceName returns the package:type/entry form, so the
    // message identifies the exact id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
