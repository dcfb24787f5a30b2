/*
 * Inflates or wraps the view_title_with_icon layout and keeps typed references to its six child
 * views under a LinearLayout root. Both inflate overloads end in bind, which looks up each id in
 * turn. It either builds the binding through the private constructor or throws, naming the first
 * id it could not find. The fields are final and set only once, so a binding always refers to the
 * views of one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

/**
 * Binding for view_title_with_icon: the icon on its card, the title, subtitle, info label and
 * badge.
 */
public final class ViewTitleWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconView;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleInfo;

  private ViewTitleWithIconBinding(@NonNull LinearLayout rootView, @NonNull View badge,
      @NonNull ImageView icon, @NonNull CardView iconView, @NonNull TextView textSubTitle,
      @NonNull TextView textTitle, @NonNull TextView textTitleInfo) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
    this.iconView = iconView;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textTitleInfo = textTitleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root is inflated without a parent to resolve its layout
    // parameters against, and it is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are made for it, but attachment is left
    // to addView below; bind then receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_title_with_icon, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleWithIconBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block, so when a lookup fails and breaks out, id still
    // holds the missing view's id for the message below.
    missingId: {
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconView;
      CardView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitleInfo;
      TextView textTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewTitleWithIconBinding((LinearLayout) rootView, badge, icon, iconView,
          textSubTitle, textTitle, textTitleInfo);
    }
    // For example, if badge is found but icon is not, the block breaks at icon and the message
    // ends with that id's full resource name, in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
