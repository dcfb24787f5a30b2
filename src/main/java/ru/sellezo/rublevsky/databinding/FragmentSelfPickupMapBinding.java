/*
 * Binds the self-pickup map screen, whose root is a CoordinatorLayout. Besides plain views, it
 * resolves the bottomSheet include and wraps it in its own BottomPopupShopsBinding, so callers
 * reach the shops list through a nested binding. bind checks nine ids in a fixed order and builds
 * the nested binding as soon as its container is found. It throws naming the first top-level id
 * that is absent.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

/**
 * Binding for fragment_self_pickup_map. bottomSheet is the included shops list; bottomSheetPickup
 * is the sheet of the chosen shop that holds the address, distance, hours and favourite views.
 */
public final class FragmentSelfPickupMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  /**
   * A nested binding over the included container rather than the raw view; its own views are
   * reached through its fields.
   */
  @NonNull
  public final BottomPopupShopsBinding bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetPickup;

  @NonNull
  public final ImageView btnMyLoc;

  @NonNull
  public final MaterialButton buttonFavorite;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textWorkTime;

  /**
   * Private; bind supplies every argument after its lookup succeeds, so none of the ten fields is
   * null.
   */
  private FragmentSelfPickupMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowBack, @NonNull BottomPopupShopsBinding bottomSheet,
      @NonNull LinearLayout bottomSheetPickup, @NonNull ImageView btnMyLoc,
      @NonNull MaterialButton buttonFavorite, @NonNull EditText editSearch,
      @NonNull TextView textAddress, @NonNull TextView textDistance,
      @NonNull TextView textWorkTime) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.bottomSheet = bottomSheet;
    this.bottomSheetPickup = bottomSheetPickup;
    this.btnMyLoc = btnMyLoc;
    this.buttonFavorite = buttonFavorite;
    this.editSearch = editSearch;
    this.textAddress = textAddress;
    this.textDistance = textDistance;
    this.textWorkTime = textWorkTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfPickupMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfPickupMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind gets the inflated root. Attaching to the parent afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_self_pickup_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfPickupMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      // Looked up as a plain View because only its id is known here; the next line builds the
      // typed binding from it.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs before bottomSheetPickup and the later ids are checked, so anything
      // it rejects surfaces ahead of any absent outer view.
      BottomPopupShopsBinding binding_bottomSheet = BottomPopupShopsBinding.bind(bottomSheet);

      id = R.id.bottomSheetPickup;
      LinearLayout bottomSheetPickup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPickup == null) {
        break missingId;
      }

      id = R.id.btnMyLoc;
      ImageView btnMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLoc == null) {
        break missingId;
      }

      id = R.id.buttonFavorite;
      MaterialButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // textAddress, textDistance and textWorkTime are searched from the root, not from
      // bottomSheetPickup. Each field therefore holds whichever view with that id the search
      // reaches first.
      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textDistance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.textWorkTime;
      TextView textWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (textWorkTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; another type raises
      // ClassCastException.
      return new FragmentSelfPickupMapBinding((CoordinatorLayout) rootView, arrowBack,
          binding_bottomSheet, bottomSheetPickup, btnMyLoc, buttonFavorite, editSearch, textAddress,
          textDistance, textWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
