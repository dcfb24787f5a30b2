/*
 * Turns the fragment_address_new layout into an object with one final field per view: six
 * TextInputEditText fields, the six TextInputLayouts sharing their suffixes, a save button, a
 * close image, a house switch and two text views. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up 17 child views in order. bind then either builds the
 * binding or throws on the first view it cannot find. The root is a NestedScrollView, and getRoot
 * returns it with that type.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.sellezo.rublevsky.R;

/**
 * Every public field is final and set once in the private constructor, so it never changes after
 * bind returns.
 */
public final class FragmentAddressNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * These ids are already camel case, so each field shares its name with its R.id entry, e.g.
   * R.id.editTextAddress.
   */
  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final TextInputEditText editTextEntrance;

  @NonNull
  public final TextInputEditText editTextHouse;

  @NonNull
  public final TextInputEditText editTextIntercom;

  @NonNull
  public final TextInputEditText editTextStage;

  @NonNull
  public final ImageView imageClose;

  /**
   * Looked up on its own by id, separately from editTextAddress; bind does not check that the edit
   * field sits inside this layout.
   */
  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final TextInputLayout inputLayoutEntrance;

  @NonNull
  public final TextInputLayout inputLayoutHouse;

  @NonNull
  public final TextInputLayout inputLayoutIntercom;

  @NonNull
  public final TextInputLayout inputLayoutStage;

  /**
   * Typed as SwitchMaterial; if the view carrying R.id.switchHouse has another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchHouse;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textTitle;

  /**
   * Reachable only from bind, after all 17 lookups have returned non-null views.
   */
  private FragmentAddressNewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInputEditText editTextAddress,
      @NonNull TextInputEditText editTextDescription, @NonNull TextInputEditText editTextEntrance,
      @NonNull TextInputEditText editTextHouse, @NonNull TextInputEditText editTextIntercom,
      @NonNull TextInputEditText editTextStage, @NonNull ImageView imageClose,
      @NonNull TextInputLayout inputLayoutAddress, @NonNull TextInputLayout inputLayoutDescription,
      @NonNull TextInputLayout inputLayoutEntrance, @NonNull TextInputLayout inputLayoutHouse,
      @NonNull TextInputLayout inputLayoutIntercom, @NonNull TextInputLayout inputLayoutStage,
      @NonNull SwitchMaterial switchHouse, @NonNull TextView textDelete,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editTextAddress = editTextAddress;
    this.editTextDescription = editTextDescription;
    this.editTextEntrance = editTextEntrance;
    this.editTextHouse = editTextHouse;
    this.editTextIntercom = editTextIntercom;
    this.editTextStage = editTextStage;
    this.imageClose = imageClose;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutDescription = inputLayoutDescription;
    this.inputLayoutEntrance = inputLayoutEntrance;
    this.inputLayoutHouse = inputLayoutHouse;
    this.inputLayoutIntercom = inputLayoutIntercom;
    this.inputLayoutStage = inputLayoutStage;
    this.switchHouse = switchHouse;
    this.textDelete = textDelete;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root; a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_address_new, parent, false);
    // Adding the view here, after inflation, keeps root as the view given to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressNewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the missing view's id for the
    // message below.
    missingId: {
      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      TextInputEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextDescription;
      TextInputEditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.editTextEntrance;
      TextInputEditText editTextEntrance = ViewBindings.findChildViewById(rootView, id);
      if (editTextEntrance == null) {
        break missingId;
      }

      id = R.id.editTextHouse;
      TextInputEditText editTextHouse = ViewBindings.findChildViewById(rootView, id);
      if (editTextHouse == null) {
        break missingId;
      }

      id = R.id.editTextIntercom;
      TextInputEditText editTextIntercom = ViewBindings.findChildViewById(rootView, id);
      if (editTextIntercom == null) {
        break missingId;
      }

      id = R.id.editTextStage;
      TextInputEditText editTextStage = ViewBindings.findChildViewById(rootView, id);
      if (editTextStage == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.inputLayoutAddress;
      TextInputLayout inputLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.inputLayoutDescription;
      TextInputLayout inputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.inputLayoutEntrance;
      TextInputLayout inputLayoutEntrance = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEntrance == null) {
        break missingId;
      }

      id = R.id.inputLayoutHouse;
      TextInputLayout inputLayoutHouse = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutHouse == null) {
        break missingId;
      }

      id = R.id.inputLayoutIntercom;
      TextInputLayout inputLayoutIntercom = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutIntercom == null) {
        break missingId;
      }

      id = R.id.inputLayoutStage;
      TextInputLayout inputLayoutStage = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutStage == null) {
        break missingId;
      }

      id = R.id.switchHouse;
      SwitchMaterial switchHouse = ViewBindings.findChildViewById(rootView, id);
      if (switchHouse == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a NestedScrollView; any other root type fails
      // here with ClassCastException.
      return new FragmentAddressNewBinding((NestedScrollView) rootView, buttonSave, editTextAddress,
          editTextDescription, editTextEntrance, editTextHouse, editTextIntercom, editTextStage,
          imageClose, inputLayoutAddress, inputLayoutDescription, inputLayoutEntrance,
          inputLayoutHouse, inputLayoutIntercom, inputLayoutStage, switchHouse, textDelete,
          textTitle);
    }
    // Reached only through a break; the message carries the full resource name, for example
    // "ru.sellezo.rublevsky:id/switchHouse".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; only the first missing id in lookup order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
