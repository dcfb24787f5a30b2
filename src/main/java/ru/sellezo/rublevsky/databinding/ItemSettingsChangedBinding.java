/*
 * Wraps an item_settings_changed tree whose root must be a CardView and exposes nothing but that
 * root, so bind does no child lookups.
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

/**
 * Binding for item_settings_changed, which exposes only its CardView root.
 */
public final class ItemSettingsChangedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemSettingsChangedBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the addView below does the attaching, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsChangedBinding bind(@NonNull View rootView) {
    // With no children to check, this null test is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException.
    return new ItemSettingsChangedBinding((CardView) rootView);
  }
}
