/*
 * Collects the views of the dialog_shop_data layout: two buttons and three text views under a
 * LinearLayout root. Inflation and binding are split, so an existing tree can be wrapped with bind
 * alone. bind checks the five ids in declaration order and stops at the first absent one with a
 * NullPointerException.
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
 * Binding for dialog_shop_data: a shop's address, distance and hours with the favourite and route
 * buttons.
 */
public final class DialogShopDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonFavorite;

  @NonNull
  public final MaterialButton buttonRoad;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textWorkTime;

  /**
   * Private; bind passes views it has just found, so no field here is ever null.
   */
  private DialogShopDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonFavorite, @NonNull MaterialButton buttonRoad,
      @NonNull TextView textAddress, @NonNull TextView textDistance,
      @NonNull TextView textWorkTime) {
    this.rootView = rootView;
    this.buttonFavorite = buttonFavorite;
    this.buttonRoad = buttonRoad;
    this.textAddress = textAddress;
    this.textDistance = textDistance;
    this.textWorkTime = textWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root typed as LinearLayout, narrowing the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static DialogShopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent keeps its layout parameters for the root. The explicit attach below keeps
    // the bound root the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_shop_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopDataBinding bind(@NonNull View rootView) {
    int id;
    // If buttonFavorite is present but buttonRoad is not, the second break leaves id at
    // R.id.buttonRoad. The message then becomes the fixed prefix followed by that id's resource
    // name.
    missingId: {
      id = R.id.buttonFavorite;
      MaterialButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.buttonRoad;
      MaterialButton buttonRoad = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoad == null) {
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

      // If an id occurs more than once under rootView, the view the search reaches first is the
      // one kept.
      return new DialogShopDataBinding((LinearLayout) rootView, buttonFavorite, buttonRoad,
          textAddress, textDistance, textWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
