/*
 * Holds typed references to the views of the fragment_my_addresses layout so callers reach them
 * without their own lookups. An instance comes from one of the inflate overloads, which both end
 * in bind, or from passing an already inflated root to bind directly. bind resolves nine required
 * child views by ID in a fixed order and throws a NullPointerException naming the first one
 * absent. On success every public field is non-null and stays fixed for the life of the instance.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentMyAddressesBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind casts the root to ConstraintLayout, so
   * a layout whose top view has another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonFindOnMap;

  @NonNull
  public final MaterialCardView control;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final LinearLayout emptyAddress;

  @NonNull
  public final RadioButton radioButtonDelivery;

  @NonNull
  public final RadioButton radioButtonPickup;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentMyAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonFindOnMap, @NonNull MaterialCardView control,
      @NonNull TextView editBtn, @NonNull LinearLayout emptyAddress,
      @NonNull RadioButton radioButtonDelivery, @NonNull RadioButton radioButtonPickup,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerAddress,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.buttonFindOnMap = buttonFindOnMap;
    this.control = control;
    this.editBtn = editBtn;
    this.emptyAddress = emptyAddress;
    this.radioButtonDelivery = radioButtonDelivery;
    this.radioButtonPickup = radioButtonPickup;
    this.radioGroup = radioGroup;
    this.recyclerAddress = recyclerAddress;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build layout
    // parameters from; callers that know the container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching: parent is given only so the inflater can build
    // matching layout parameters, and the attach happens below by hand. A true attachToParent
    // therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyAddressesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a failed lookup leaves id naming exactly that view; for
      // example, if editBtn is absent, id is R.id.editBtn, the two views found before it are
      // dropped, and the message ends in id/editBtn.
      id = R.id.buttonFindOnMap;
      // findChildViewById searches below rootView, so the root itself never satisfies a lookup.
      MaterialButton buttonFindOnMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonFindOnMap == null) {
        break missingId;
      }

      id = R.id.control;
      MaterialCardView control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.emptyAddress;
      LinearLayout emptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddress == null) {
        break missingId;
      }

      id = R.id.radioButtonDelivery;
      RadioButton radioButtonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDelivery == null) {
        break missingId;
      }

      id = R.id.radioButtonPickup;
      RadioButton radioButtonPickup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPickup == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerAddress;
      RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentMyAddressesBinding((ConstraintLayout) rootView, buttonFindOnMap, control,
          editBtn, emptyAddress, radioButtonDelivery, radioButtonPickup, radioGroup,
          recyclerAddress, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
