/*
 * Binds the shops map screen under a CoordinatorLayout root: the included shops list as a nested
 * BottomPopupShopsBinding, the location image, the search field and an info text. bind resolves
 * four ids in order, wrapping the include right after it is found. It throws naming the first
 * absent id.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

/**
 * Binding for fragment_shops_map. bottomSheet is the included shops list.
 */
public final class FragmentShopsMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding for the include, built from its container view in bind.
   */
  @NonNull
  public final BottomPopupShopsBinding bottomSheet;

  @NonNull
  public final ImageView btnMyLoc;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView info;

  /**
   * Only bind calls this, so each field is set once with a found view.
   */
  private FragmentShopsMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomPopupShopsBinding bottomSheet, @NonNull ImageView btnMyLoc,
      @NonNull EditText editSearch, @NonNull TextView info) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnMyLoc = btnMyLoc;
    this.editSearch = editSearch;
    this.info = info;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the bound root the inflated CoordinatorLayout; addView
    // then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_shops_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSheet;
      // bottomSheet is checked first, so if it and info are both absent, the message names
      // bottomSheet. A present bottomSheet is bound before btnMyLoc is looked at.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      BottomPopupShopsBinding binding_bottomSheet = BottomPopupShopsBinding.bind(bottomSheet);

      id = R.id.btnMyLoc;
      ImageView btnMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLoc == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new FragmentShopsMapBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          btnMyLoc, editSearch, info);
    }
    // getResourceName turns the failing id into its full resource name, so the message reads the
    // fixed prefix followed by a name of the form package:id/info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
