/*
 * Wraps a catalog group row from item_catalog_group: a LinearLayout root with an arrow image, a
 * group image and a name. inflate loads the layout and hands the root to bind, which resolves the
 * three children in order and fails on the first missing one.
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

public final class ItemCatalogGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final TextView groupName;

  /**
   * Refers to the same LinearLayout object as rootView, so changes through either field affect the
   * same view.
   */
  @NonNull
  public final LinearLayout layout;

  private ItemCatalogGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView groupImg, @NonNull TextView groupName, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.groupImg = groupImg;
    this.groupName = groupName;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens through addView when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_catalog_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order matters for the error: if arrow is found but group_img is not, group_name is never
    // searched and the message names group_img.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.group_img;
      ImageView groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // No lookup is needed for layout because it is the root itself; the cast throws
      // ClassCastException for any other root type.
      LinearLayout layout = (LinearLayout) rootView;

      return new ItemCatalogGroupBinding((LinearLayout) rootView, arrow, groupImg, groupName,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
