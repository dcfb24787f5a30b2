/*
 * Gives direct access to the views of the item_address layout, whose LinearLayout root holds two
 * ImageViews, a CheckBox and two TextViews. Inflation through either inflate overload ends in
 * bind, which can also wrap a view inflated elsewhere. bind finds the children by id in a fixed
 * order, and any absent child aborts it with a NullPointerException that names that child's
 * resource.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressAdd;

  @NonNull
  public final CheckBox addressCheck;

  @NonNull
  public final TextView addressDesc;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTitle;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressAdd,
      @NonNull CheckBox addressCheck, @NonNull TextView addressDesc, @NonNull ImageView addressImg,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressTitle) {
    this.rootView = rootView;
    this.addressAdd = addressAdd;
    this.addressCheck = addressCheck;
    this.addressDesc = addressDesc;
    this.addressImg = addressImg;
    this.addressLayout = addressLayout;
    this.addressTitle = addressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params; the manual
    // addView then attaches the view, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before every lookup lets a break report the exact view that was missing; if
    // both address_add and address_desc are absent, only address_add is named, because it is
    // checked first.
    missingId: {
      id = R.id.address_add;
      ImageView addressAdd = ViewBindings.findChildViewById(rootView, id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.address_check;
      CheckBox addressCheck = ViewBindings.findChildViewById(rootView, id);
      if (addressCheck == null) {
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

      // addressLayout is the root view itself rather than a child, so it is cast here instead of
      // looked up, and it equals getRoot(); a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout addressLayout = (LinearLayout) rootView;

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      return new ItemAddressBinding((LinearLayout) rootView, addressAdd, addressCheck, addressDesc,
          addressImg, addressLayout, addressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
