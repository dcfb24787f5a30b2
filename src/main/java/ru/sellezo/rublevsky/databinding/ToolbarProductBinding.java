/*
 * Binds the toolbar_product layout: an AppBarLayout root, also exposed as appBar, with a
 * MaterialButton and a Toolbar inside it. Creation always ends in bind, which resolves both
 * children by id and refuses to build the instance if either is absent.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class ToolbarProductBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton buyOneClick;

  /**
   * Looked up under the resource id toolbar_p.
   */
  @NonNull
  public final Toolbar toolbarP;

  private ToolbarProductBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton buyOneClick, @NonNull Toolbar toolbarP) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buyOneClick = buyOneClick;
    this.toolbarP = toolbarP;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned View is the layout root itself, which
    // bind expects. Attaching happens afterwards, if asked.
    View root = inflater.inflate(R.layout.toolbar_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // appBar needs no lookup because it is the root. The cast precedes the lookups, so a wrong
      // root type throws before any id is checked.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.buy_one_click;
      // If buy_one_click is missing, the exception names it and toolbar_p is not searched.
      MaterialButton buyOneClick = ViewBindings.findChildViewById(rootView, id);
      if (buyOneClick == null) {
        break missingId;
      }

      id = R.id.toolbar_p;
      Toolbar toolbarP = ViewBindings.findChildViewById(rootView, id);
      if (toolbarP == null) {
        break missingId;
      }

      return new ToolbarProductBinding((AppBarLayout) rootView, appBar, buyOneClick, toolbarP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
