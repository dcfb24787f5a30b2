/*
 * Binds view_layout_profile, exposing two inner LinearLayouts and four TextViews found under a
 * LinearLayout root. bind checks all six ids in a fixed order and returns only when every one is
 * present, else throws naming the first missing; the inflate overloads build the tree and pass it
 * to bind.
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
 * Binding for view_layout_profile: the name, e-mail, phone and birthday rows and the two layouts
 * that take clicks.
 */
public final class ViewLayoutProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it is never the root itself or anything above it.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textBirthday;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  /**
   * Private; bind is the only caller, so all six references are non-null in any instance.
   */
  private ViewLayoutProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutParent, @NonNull LinearLayout linearLayout,
      @NonNull TextView textBirthday, @NonNull TextView textEmail, @NonNull TextView textName,
      @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.linearLayout = linearLayout;
    this.textBirthday = textBirthday;
    this.textEmail = textEmail;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, once, and only when attachToParent is true; parent may
    // be null only when it is false.
    View root = inflater.inflate(R.layout.view_layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutProfileBinding bind(@NonNull View rootView) {
    int id;
    // Order: layoutParent, linearLayout, textBirthday, textEmail, textName, textPhone; the first
    // null ends the search.
    missingId: {
      id = R.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textBirthday;
      TextView textBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textBirthday == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      // Reached only after the first four lookups succeed.
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // Root cast is unchecked; a different root type throws ClassCastException.
      return new ViewLayoutProfileBinding((LinearLayout) rootView, layoutParent, linearLayout,
          textBirthday, textEmail, textName, textPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with every view but textPhone fails here with textPhone's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
