/*
 * Binds the fragment_noti_settings layout: a ConstraintLayout root with four SwitchMaterial
 * toggles, a TextView, a TopBarView and an included sub-layout. bind first finds the layoutSuccess
 * view and wraps it in its own ItemSettingsChangedBinding. It then resolves the switches,
 * textDelete and topBar in that order, throwing a NullPointerException named after the first
 * missing ID. Callers use either inflate overload, which both end in bind, or call bind on an
 * existing root.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentNotiSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, built by ItemSettingsChangedBinding.bind from the
   * view found under R.id.layoutSuccess.
   */
  @NonNull
  public final ItemSettingsChangedBinding layoutSuccess;

  @NonNull
  public final SwitchMaterial switchCheck;

  @NonNull
  public final SwitchMaterial switchEmail;

  @NonNull
  public final SwitchMaterial switchPush;

  @NonNull
  public final SwitchMaterial switchSales;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TopBarView topBar;

  private FragmentNotiSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSettingsChangedBinding layoutSuccess, @NonNull SwitchMaterial switchCheck,
      @NonNull SwitchMaterial switchEmail, @NonNull SwitchMaterial switchPush,
      @NonNull SwitchMaterial switchSales, @NonNull TextView textDelete,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.layoutSuccess = layoutSuccess;
    this.switchCheck = switchCheck;
    this.switchEmail = switchEmail;
    this.switchPush = switchPush;
    this.switchSales = switchSales;
    this.textDelete = textDelete;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_noti_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotiSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutSuccess;
      // Looked up as a plain View because the binding type, not a widget type, is what this class
      // stores.
      View layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }
      // Built right after the null check and before switchCheck is looked up, so anything
      // ItemSettingsChangedBinding.bind throws surfaces ahead of this method's checks on the later
      // views.
      ItemSettingsChangedBinding binding_layoutSuccess = ItemSettingsChangedBinding.bind(layoutSuccess);

      // From here the four switches are checked in the order switchCheck, switchEmail, switchPush,
      // switchSales; if switchEmail and switchSales are both absent, the message names
      // switchEmail.
      id = R.id.switchCheck;
      SwitchMaterial switchCheck = ViewBindings.findChildViewById(rootView, id);
      if (switchCheck == null) {
        break missingId;
      }

      id = R.id.switchEmail;
      SwitchMaterial switchEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switchPush;
      SwitchMaterial switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.switchSales;
      SwitchMaterial switchSales = ViewBindings.findChildViewById(rootView, id);
      if (switchSales == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // All seven references are non-null here, the nested binding included.
      return new FragmentNotiSettingsBinding((ConstraintLayout) rootView,
          binding_layoutSuccess, switchCheck, switchEmail, switchPush, switchSales, textDelete,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
