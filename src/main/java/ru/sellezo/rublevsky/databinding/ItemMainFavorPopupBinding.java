/*
 * Binds the item_main_favor_popup layout to an object holding its ImageView and TextView. bind
 * checks the close image first, then the text, and throws on the first absent one; the inflate
 * overloads only create the tree and defer to bind.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

/**
 * Binding for item_main_favor_popup: the favourites hint with its text and close image.
 */
public final class ItemMainFavorPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id close_favor_popup; the snake_case id maps to this camelCase field.
   */
  @NonNull
  public final ImageView closeFavorPopup;

  @NonNull
  public final TextView favorPopupTxt;

  private ItemMainFavorPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeFavorPopup, @NonNull TextView favorPopupTxt) {
    this.rootView = rootView;
    this.closeFavorPopup = closeFavorPopup;
    this.favorPopupTxt = favorPopupTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFavorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFavorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_favor_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFavorPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress so the throw below can name it, e.g. favor_popup_txt when
      // only the close image was found.
      id = R.id.close_favor_popup;
      ImageView closeFavorPopup = ViewBindings.findChildViewById(rootView, id);
      if (closeFavorPopup == null) {
        break missingId;
      }

      id = R.id.favor_popup_txt;
      TextView favorPopupTxt = ViewBindings.findChildViewById(rootView, id);
      if (favorPopupTxt == null) {
        break missingId;
      }

      // Unchecked cast: the root must be a LinearLayout.
      return new ItemMainFavorPopupBinding((LinearLayout) rootView, closeFavorPopup, favorPopupTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break; a successful bind returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
