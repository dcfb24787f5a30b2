/*
 * Binds the popup_product_info layout, which has a LinearLayout root carrying a title and a
 * description TextView. The inflate methods create the view tree and pass it to bind. bind finds
 * desc, then title, and throws if either is absent, so a returned binding always has both text
 * fields set.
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

public final class PopupProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * The root layout again, under the name item; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView title;

  private PopupProductInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull LinearLayout item, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the layout resource fixed for this class; binding a view from another layout
    // fails in bind on the first missing ID.
    View root = inflater.inflate(R.layout.popup_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // desc is checked before title, so a layout lacking both reports desc.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      LinearLayout item = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupProductInfoBinding((LinearLayout) rootView, desc, item, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
