/*
 * Holds typed references to every view of the make-order screen layout, all taken from one
 * inflated NestedScrollView root. Callers get an instance from inflate, which builds the layout
 * and hands it to bind, or by calling bind on a view tree that already exists. bind looks up each
 * required id below the root. If any lookup fails it throws instead of returning a partial object,
 * so a returned binding always has all its view fields set. The fields are final, so they keep
 * pointing at the views found at bind time for the life of the binding.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class FragmentMakeOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * An ImageView, not a CheckBox like cardCheck or cashCheck, so it has no checked state and
   * callers can only change what it shows.
   */
  @NonNull
  public final ImageView addressCheck;

  /**
   * Container for the address row; the address group binds a container, image, title, description
   * and the addressCheck indicator as separate fields.
   */
  @NonNull
  public final ConstraintLayout addressCl;

  @NonNull
  public final TextView addressDesc;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView basket;

  /**
   * The card and cash groups each bind a container, image, title and CheckBox, but no description
   * view, unlike the address, ckad, courier and mkad groups.
   */
  @NonNull
  public final CheckBox cardCheck;

  @NonNull
  public final ConstraintLayout cardCl;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CheckBox cashCheck;

  @NonNull
  public final ConstraintLayout cashCl;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final TextView cashTitle;

  /**
   * ckad, courier and mkad share the same five-part shape: a CheckBox, a ConstraintLayout, a
   * description, an image and a title.
   */
  @NonNull
  public final CheckBox ckadCheck;

  @NonNull
  public final ConstraintLayout ckadCl;

  @NonNull
  public final TextView ckadDesc;

  @NonNull
  public final ImageView ckadImg;

  @NonNull
  public final TextView ckadTitle;

  /**
   * Editable text field whose content is read through this reference; commentCheck beside it is an
   * ImageView with no checked state.
   */
  @NonNull
  public final EditText comment;

  @NonNull
  public final ImageView commentCheck;

  @NonNull
  public final CheckBox courierCheck;

  @NonNull
  public final ConstraintLayout courierCl;

  @NonNull
  public final TextView courierDesc;

  @NonNull
  public final ImageView courierImg;

  @NonNull
  public final TextView courierTitle;

  @NonNull
  public final TextView delivery;

  /**
   * deliveryDate and deliveryTime are TextViews, each bound alongside its own LinearLayout
   * wrapper, so the wrapper can be shown or hidden apart from setting the text.
   */
  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final LinearLayout deliveryDateLayout;

  @NonNull
  public final LinearLayout deliveryInfo;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final LinearLayout deliveryTimeLayout;

  @NonNull
  public final TextView discount;

  /**
   * Although the ConstraintLayout fields share the Cl suffix, this one is a LinearLayout, so
   * treating it as a ConstraintLayout would fail with a cast error.
   */
  @NonNull
  public final LinearLayout discountCl;

  /**
   * Typed as MaterialButton, so that library's button-specific methods are available without a
   * cast.
   */
  @NonNull
  public final MaterialButton makeOrder;

  @NonNull
  public final CheckBox mkadCheck;

  @NonNull
  public final ConstraintLayout mkadCl;

  @NonNull
  public final TextView mkadDesc;

  @NonNull
  public final ImageView mkadImg;

  @NonNull
  public final TextView mkadTitle;

  @NonNull
  public final TextView price;

  private FragmentMakeOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addressCheck, @NonNull ConstraintLayout addressCl,
      @NonNull TextView addressDesc, @NonNull ImageView addressImg, @NonNull TextView addressTitle,
      @NonNull TextView basket, @NonNull CheckBox cardCheck, @NonNull ConstraintLayout cardCl,
      @NonNull ImageView cardImg, @NonNull TextView cardTitle, @NonNull CheckBox cashCheck,
      @NonNull ConstraintLayout cashCl, @NonNull ImageView cashImg, @NonNull TextView cashTitle,
      @NonNull CheckBox ckadCheck, @NonNull ConstraintLayout ckadCl, @NonNull TextView ckadDesc,
      @NonNull ImageView ckadImg, @NonNull TextView ckadTitle, @NonNull EditText comment,
      @NonNull ImageView commentCheck, @NonNull CheckBox courierCheck,
      @NonNull ConstraintLayout courierCl, @NonNull TextView courierDesc,
      @NonNull ImageView courierImg, @NonNull TextView courierTitle, @NonNull TextView delivery,
      @NonNull TextView deliveryDate, @NonNull LinearLayout deliveryDateLayout,
      @NonNull LinearLayout deliveryInfo, @NonNull LinearLayout deliveryLayout,
      @NonNull TextView deliveryTime, @NonNull LinearLayout deliveryTimeLayout,
      @NonNull TextView discount, @NonNull LinearLayout discountCl,
      @NonNull MaterialButton makeOrder, @NonNull CheckBox mkadCheck,
      @NonNull ConstraintLayout mkadCl, @NonNull TextView mkadDesc, @NonNull ImageView mkadImg,
      @NonNull TextView mkadTitle, @NonNull TextView price) {
    this.rootView = rootView;
    this.addressCheck = addressCheck;
    this.addressCl = addressCl;
    this.addressDesc = addressDesc;
    this.addressImg = addressImg;
    this.addressTitle = addressTitle;
    this.basket = basket;
    this.cardCheck = cardCheck;
    this.cardCl = cardCl;
    this.cardImg = cardImg;
    this.cardTitle = cardTitle;
    this.cashCheck = cashCheck;
    this.cashCl = cashCl;
    this.cashImg = cashImg;
    this.cashTitle = cashTitle;
    this.ckadCheck = ckadCheck;
    this.ckadCl = ckadCl;
    this.ckadDesc = ckadDesc;
    this.ckadImg = ckadImg;
    this.ckadTitle = ckadTitle;
    this.comment = comment;
    this.commentCheck = commentCheck;
    this.courierCheck = courierCheck;
    this.courierCl = courierCl;
    this.courierDesc = courierDesc;
    this.courierImg = courierImg;
    this.courierTitle = courierTitle;
    this.delivery = delivery;
    this.deliveryDate = deliveryDate;
    this.deliveryDateLayout = deliveryDateLayout;
    this.deliveryInfo = deliveryInfo;
    this.deliveryLayout = deliveryLayout;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeLayout = deliveryTimeLayout;
    this.discount = discount;
    this.discountCl = discountCl;
    this.makeOrder = makeOrder;
    this.mkadCheck = mkadCheck;
    this.mkadCl = mkadCl;
    this.mkadDesc = mkadDesc;
    this.mkadImg = mkadImg;
    this.mkadTitle = mkadTitle;
    this.price = price;
  }

  /**
   * Returns the root with its concrete NestedScrollView type rather than plain View, so
   * scroll-view methods need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; with no parent, the root's layout attributes from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, the inflater uses it only to
    // create layout parameters of the right type, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_make_order, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the views now held by the
    // parent.
    return bind(root);
  }

  /**
   * Resolves every required child of an existing view tree. rootView must itself be a
   * NestedScrollView and must contain all the listed ids, or an exception is thrown.
   */
  @NonNull
  public static FragmentMakeOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is reported. If
      // both address_check and price were absent, the message would name address_check.
      id = R.id.address_check;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      ImageView addressCheck = ViewBindings.findChildViewById(rootView, id);
      if (addressCheck == null) {
        break missingId;
      }

      id = R.id.address_cl;
      ConstraintLayout addressCl = ViewBindings.findChildViewById(rootView, id);
      if (addressCl == null) {
        break missingId;
      }

      id = R.id.address_desc;
      TextView addressDesc = ViewBindings.findChildViewById(rootView, id);
      if (addressDesc == null) {
        break missingId;
      }

      id = R.id.address_img;
      ImageView addressImg = ViewBindings.findChildViewById(rootView, id);
      if (addressImg == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.basket;
      TextView basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.card_check;
      CheckBox cardCheck = ViewBindings.findChildViewById(rootView, id);
      if (cardCheck == null) {
        break missingId;
      }

      id = R.id.card_cl;
      ConstraintLayout cardCl = ViewBindings.findChildViewById(rootView, id);
      if (cardCl == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cash_check;
      CheckBox cashCheck = ViewBindings.findChildViewById(rootView, id);
      if (cashCheck == null) {
        break missingId;
      }

      id = R.id.cash_cl;
      ConstraintLayout cashCl = ViewBindings.findChildViewById(rootView, id);
      if (cashCl == null) {
        break missingId;
      }

      id = R.id.cash_img;
      ImageView cashImg = ViewBindings.findChildViewById(rootView, id);
      if (cashImg == null) {
        break missingId;
      }

      id = R.id.cash_title;
      TextView cashTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashTitle == null) {
        break missingId;
      }

      id = R.id.ckad_check;
      CheckBox ckadCheck = ViewBindings.findChildViewById(rootView, id);
      if (ckadCheck == null) {
        break missingId;
      }

      id = R.id.ckad_cl;
      ConstraintLayout ckadCl = ViewBindings.findChildViewById(rootView, id);
      if (ckadCl == null) {
        break missingId;
      }

      id = R.id.ckad_desc;
      TextView ckadDesc = ViewBindings.findChildViewById(rootView, id);
      if (ckadDesc == null) {
        break missingId;
      }

      id = R.id.ckad_img;
      ImageView ckadImg = ViewBindings.findChildViewById(rootView, id);
      if (ckadImg == null) {
        break missingId;
      }

      id = R.id.ckad_title;
      TextView ckadTitle = ViewBindings.findChildViewById(rootView, id);
      if (ckadTitle == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_check;
      ImageView commentCheck = ViewBindings.findChildViewById(rootView, id);
      if (commentCheck == null) {
        break missingId;
      }

      id = R.id.courier_check;
      CheckBox courierCheck = ViewBindings.findChildViewById(rootView, id);
      if (courierCheck == null) {
        break missingId;
      }

      id = R.id.courier_cl;
      ConstraintLayout courierCl = ViewBindings.findChildViewById(rootView, id);
      if (courierCl == null) {
        break missingId;
      }

      id = R.id.courier_desc;
      TextView courierDesc = ViewBindings.findChildViewById(rootView, id);
      if (courierDesc == null) {
        break missingId;
      }

      id = R.id.courier_img;
      ImageView courierImg = ViewBindings.findChildViewById(rootView, id);
      if (courierImg == null) {
        break missingId;
      }

      id = R.id.courier_title;
      TextView courierTitle = ViewBindings.findChildViewById(rootView, id);
      if (courierTitle == null) {
        break missingId;
      }

      id = R.id.delivery;
      TextView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.delivery_date_layout;
      LinearLayout deliveryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateLayout == null) {
        break missingId;
      }

      id = R.id.delivery_info;
      LinearLayout deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.delivery_layout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.delivery_time_layout;
      LinearLayout deliveryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLayout == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_cl;
      LinearLayout discountCl = ViewBindings.findChildViewById(rootView, id);
      if (discountCl == null) {
        break missingId;
      }

      id = R.id.make_order;
      MaterialButton makeOrder = ViewBindings.findChildViewById(rootView, id);
      if (makeOrder == null) {
        break missingId;
      }

      id = R.id.mkad_check;
      CheckBox mkadCheck = ViewBindings.findChildViewById(rootView, id);
      if (mkadCheck == null) {
        break missingId;
      }

      id = R.id.mkad_cl;
      ConstraintLayout mkadCl = ViewBindings.findChildViewById(rootView, id);
      if (mkadCl == null) {
        break missingId;
      }

      id = R.id.mkad_desc;
      TextView mkadDesc = ViewBindings.findChildViewById(rootView, id);
      if (mkadDesc == null) {
        break missingId;
      }

      id = R.id.mkad_img;
      ImageView mkadImg = ViewBindings.findChildViewById(rootView, id);
      if (mkadImg == null) {
        break missingId;
      }

      id = R.id.mkad_title;
      TextView mkadTitle = ViewBindings.findChildViewById(rootView, id);
      if (mkadTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast is done last, so a root of another type
      // fails with ClassCastException only after all children were found.
      return new FragmentMakeOrderBinding((NestedScrollView) rootView, addressCheck, addressCl,
          addressDesc, addressImg, addressTitle, basket, cardCheck, cardCl, cardImg, cardTitle,
          cashCheck, cashCl, cashImg, cashTitle, ckadCheck, ckadCl, ckadDesc, ckadImg, ckadTitle,
          comment, commentCheck, courierCheck, courierCl, courierDesc, courierImg, courierTitle,
          delivery, deliveryDate, deliveryDateLayout, deliveryInfo, deliveryLayout, deliveryTime,
          deliveryTimeLayout, discount, discountCl, makeOrder, mkadCheck, mkadCl, mkadDesc, mkadImg,
          mkadTitle, price);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full package:type/name form, for example one ending in id/price.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name appended to the text, so the failure names the view
    // instead of giving a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
