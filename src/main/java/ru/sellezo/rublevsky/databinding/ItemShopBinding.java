/*
 * Inflates or wraps item_shop and holds its three TextViews after confirming each exists under the
 * root. The only ways in are inflate, which builds the tree and calls bind, and bind on a tree the
 * caller already has.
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

import ru.sellezo.rublevsky.R;

/**
 * Binding for item_shop: a shop's address, hours and distance.
 */
public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are in alphabetical order of id, which is also the lookup order in bind.
   */
  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWorkTime;

  private ItemShopBinding(@NonNull LinearLayout rootView, @NonNull TextView textDistance,
      @NonNull TextView textTitle, @NonNull TextView textWorkTime) {
    this.rootView = rootView;
    this.textDistance = textDistance;
    this.textTitle = textTitle;
    this.textWorkTime = textWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the root is attached by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    int id;
    // Checks run distance, title, work time; the first null breaks out with id on that view.
    missingId: {
      id = R.id.textDistance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textWorkTime;
      TextView textWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (textWorkTime == null) {
        break missingId;
      }

      // All three found; the root cast to LinearLayout is the last thing that can fail.
      return new ItemShopBinding((LinearLayout) rootView, textDistance, textTitle, textWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is looked up only on this failure path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
