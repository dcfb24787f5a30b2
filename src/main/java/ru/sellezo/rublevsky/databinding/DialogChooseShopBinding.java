/*
 * Binds the dialog_choose_shop layout, a LinearLayout root with a single required MaterialButton,
 * buttonNext. inflate creates the views, and bind checks for buttonNext. It returns a filled
 * instance or throws a NullPointerException with that id's resource name.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class DialogChooseShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once an instance exists, since bind builds one only after finding this button.
   */
  @NonNull
  public final MaterialButton buttonNext;

  private DialogChooseShopBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonNext) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_choose_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead.
      return new DialogChooseShopBinding((LinearLayout) rootView, buttonNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
