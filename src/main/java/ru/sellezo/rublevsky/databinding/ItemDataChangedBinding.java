/*
 * Wraps the item_data_changed layout, whose CardView root is the only view bound. inflate loads
 * it, and bind wraps the root without any child lookups.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.sellezo.rublevsky.R;

public final class ItemDataChangedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemDataChangedBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the root is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataChangedBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the one failure checked by name; a root that is not a
    // CardView fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDataChangedBinding((CardView) rootView);
  }
}
