/*
 * Collects typed references to the views of the map-addresses layout, whose root is a
 * CoordinatorLayout. inflate builds that layout and passes it to bind, and bind can also be called
 * on a tree inflated elsewhere. bind requires all twelve child ids to be present and throws for
 * the first one missing, so a returned binding never holds a null field.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.sellezo.rublevsky.R;

public final class FragmentMapAddressesBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton btnMyLoc;

  @NonNull
  public final MaterialButton buttonSelect;

  /**
   * editTextAddress and inputLayoutAddress are bound as separate fields. Text is read or set on
   * the TextInputEditText, while hints and error messages are set on the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as CardView, so card properties such as elevation and corner radius can be set without a
   * cast.
   */
  @NonNull
  public final CardView info;

  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final LinearLayout linearheader;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCity;

  /**
   * Private; only bind calls it, and only after every lookup has returned a non-null view.
   */
  private FragmentMapAddressesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton btnMyLoc,
      @NonNull MaterialButton buttonSelect, @NonNull TextInputEditText editTextAddress,
      @NonNull ImageView imageBack, @NonNull CardView info,
      @NonNull TextInputLayout inputLayoutAddress, @NonNull FrameLayout line,
      @NonNull LinearLayout linearheader, @NonNull ImageView marker, @NonNull TextView textAddress,
      @NonNull TextView textCity) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnMyLoc = btnMyLoc;
    this.buttonSelect = buttonSelect;
    this.editTextAddress = editTextAddress;
    this.imageBack = imageBack;
    this.info = info;
    this.inputLayoutAddress = inputLayoutAddress;
    this.line = line;
    this.linearheader = linearheader;
    this.marker = marker;
    this.textAddress = textAddress;
    this.textCity = textCity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The parent only shapes the layout parameters, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_map_addresses, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout holding all twelve ids; the cast below is done only after
   * every lookup has passed.
   */
  @NonNull
  public static FragmentMapAddressesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is absent.
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_my_loc;
      MaterialButton btnMyLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLoc == null) {
        break missingId;
      }

      id = R.id.buttonSelect;
      MaterialButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      TextInputEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.info;
      CardView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.inputLayoutAddress;
      TextInputLayout inputLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearheader;
      LinearLayout linearheader = ViewBindings.findChildViewById(rootView, id);
      if (linearheader == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      return new FragmentMapAddressesBinding((CoordinatorLayout) rootView, bottomSheet, btnMyLoc,
          buttonSelect, editTextAddress, imageBack, info, inputLayoutAddress, line, linearheader,
          marker, textAddress, textCity);
    }
    // Converts the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
