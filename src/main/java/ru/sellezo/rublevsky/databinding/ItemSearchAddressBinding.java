/*
 * Wraps item_search_address and exposes its two TextViews once bind has found both under the root.
 * inflate and bind are the only entry points, and each instance is immutable.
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
 * Binding for item_search_address: the street line and the city line of a suggestion.
 */
public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCity;

  /**
   * Stores the references as given; the null checks happen in bind.
   */
  private ItemSearchAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView textAddress,
      @NonNull TextView textCity) {
    this.rootView = rootView;
    this.textAddress = textAddress;
    this.textCity = textCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and, if requested, added afterwards; a null parent with attachToParent
    // true throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // textAddress is looked up before textCity, so it is the one named when both are missing.
    missingId: {
      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      // Both children are known non-null here; only the root cast can still fail.
      return new ItemSearchAddressBinding((LinearLayout) rootView, textAddress, textCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a missing view into an exception rather than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
