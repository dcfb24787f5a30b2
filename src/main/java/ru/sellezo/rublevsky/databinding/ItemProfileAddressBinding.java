/*
 * Holds typed references to the views of the item_profile_address layout, whose root is a
 * SwipeLayout. Both inflate overloads inflate the layout unattached, optionally add it to the
 * given parent and pass the root to bind, which also accepts views inflated elsewhere. bind looks
 * up six children by id in a fixed order and builds the instance only when all are found;
 * otherwise it throws a NullPointerException naming the absent id.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.rambler.libs.swipe_layout.SwipeLayout;
import ru.sellezo.rublevsky.R;

public final class ItemProfileAddressBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout addressCl;

  @NonNull
  public final LinearLayout delLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final FrameLayout line3;

  /**
   * Same object as the root returned by getRoot, since bind fills it by casting rootView rather
   * than by an id lookup.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView title;

  private ItemProfileAddressBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout addressCl, @NonNull LinearLayout delLayout,
      @NonNull TextView desc, @NonNull MaterialButton editBtn, @NonNull FrameLayout line3,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressCl = addressCl;
    this.delLayout = delLayout;
    this.desc = desc;
    this.editBtn = editBtn;
    this.line3 = line3;
    this.swipeLayout = swipeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; adding the view to it
    // is left to the check below.
    View root = inflater.inflate(R.layout.item_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAddressBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding the id
    // just tried; if desc and title are both absent, the message names desc because it is checked
    // first.
    missingId: {
      id = R.id.address_cl;
      ConstraintLayout addressCl = ViewBindings.findChildViewById(rootView, id);
      if (addressCl == null) {
        break missingId;
      }

      id = R.id.del_layout;
      LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      MaterialButton editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.line3;
      FrameLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // Taken by cast, not looked up by id; a root that is not a SwipeLayout throws
      // ClassCastException here, before title is checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemProfileAddressBinding((SwipeLayout) rootView, addressCl, delLayout, desc,
          editBtn, line3, swipeLayout, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
