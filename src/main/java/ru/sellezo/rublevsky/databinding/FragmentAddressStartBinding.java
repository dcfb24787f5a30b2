/*
 * Binds the fragment_address_start layout, a LinearLayout root holding two CardViews, delivery and
 * selfPickup. inflate inflates the layout and passes its root to bind, which finds both cards by
 * id before building the object, or throws if either is missing.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class FragmentAddressStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView delivery;

  @NonNull
  public final CardView selfPickup;

  /**
   * Private; bind calls it only once both cards are non-null.
   */
  private FragmentAddressStartBinding(@NonNull LinearLayout rootView, @NonNull CardView delivery,
      @NonNull CardView selfPickup) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.selfPickup = selfPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // delivery is looked up first, so if both cards are missing the message names delivery.
      id = R.id.delivery;
      CardView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.selfPickup;
      CardView selfPickup = ViewBindings.findChildViewById(rootView, id);
      if (selfPickup == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentAddressStartBinding((LinearLayout) rootView, delivery, selfPickup);
    }
    // For example "ru.sellezo.rublevsky:id/selfPickup".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id naming the card that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
