/*
 * Holds the views of the dialog_shop_self_pickup_data layout: a favourite button and address,
 * distance and hours text under a LinearLayout root. It carries the same fields as the shop data
 * dialog minus the route button, and follows the same path. inflate creates the tree, then bind
 * checks four ids in order and either builds the binding or throws for the first one absent.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

/**
 * Binding for dialog_shop_self_pickup_data: a pickup shop's address, distance and hours with
 * the favourite button.
 */
public final class DialogShopSelfPickupDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonFavorite;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textWorkTime;

  /**
   * Only bind constructs this, with views it has confirmed, so the fields are set once and
   * non-null.
   */
  private DialogShopSelfPickupDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonFavorite, @NonNull TextView textAddress,
      @NonNull TextView textDistance, @NonNull TextView textWorkTime) {
    this.rootView = rootView;
    this.buttonFavorite = buttonFavorite;
    this.textAddress = textAddress;
    this.textDistance = textDistance;
    this.textWorkTime = textWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopSelfPickupDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopSelfPickupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shop_self_pickup_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopSelfPickupDataBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: buttonFavorite is checked first, so a tree lacking both it
    // and textWorkTime reports buttonFavorite.
    missingId: {
      id = R.id.buttonFavorite;
      MaterialButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textDistance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.textWorkTime;
      TextView textWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (textWorkTime == null) {
        break missingId;
      }

      return new DialogShopSelfPickupDataBinding((LinearLayout) rootView, buttonFavorite,
          textAddress, textDistance, textWorkTime);
    }
    // Reached only through a break. The message is the fixed prefix plus the resource name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
