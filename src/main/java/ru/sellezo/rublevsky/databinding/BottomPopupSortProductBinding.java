/*
 * Gives typed access to the sort popup layout, whose root is a LinearLayout holding a single list.
 * inflate inflates bottom_popup_sort_product and passes the root to bind. bind either returns the
 * binding or throws if the list is missing.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class BottomPopupSortProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sortProductRecycler;

  private BottomPopupSortProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sortProductRecycler) {
    this.rootView = rootView;
    this.sortProductRecycler = sortProductRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopupSortProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupSortProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and parent only provides
    // its layout params. Attaching happens by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_popup_sort_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupSortProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so a failure here always names sort_product_recycler in the
    // exception message.
    missingId: {
      id = R.id.sort_product_recycler;
      RecyclerView sortProductRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sortProductRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomPopupSortProductBinding((LinearLayout) rootView, sortProductRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
