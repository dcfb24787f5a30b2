/*
 * Holds typed references to the profile edit form: five text fields, five input layouts, a save
 * button, a scroll container, a top bar and a nested binding for the success panel. inflate builds
 * fragment_profile_edit and passes the root to bind, which looks up fourteen views in a fixed
 * order. The success panel is first found as a plain view and then handed to
 * ItemDataChangedBinding.bind. Any missing id ends the search with a NullPointerException naming
 * it, so a returned instance has all fields set once.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the bound view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * Each edit text is looked up separately from the input layouts, so both the edit text ids and
   * the input layout ids must be present in the layout.
   */
  @NonNull
  public final TextInputEditText editTextBirthday;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final TextInputEditText editTextSureName;

  @NonNull
  public final TextInputLayout inputLayoutBirthday;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TextInputLayout inputLayoutSurname;

  /**
   * A binding object rather than a view: bind builds it from the view found under
   * R.id.layoutSuccess.
   */
  @NonNull
  public final ItemDataChangedBinding layoutSuccess;

  @NonNull
  public final NestedScrollView linearLayout2;

  @NonNull
  public final TopBarView topBar;

  private FragmentProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInputEditText editTextBirthday,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextName,
      @NonNull TextInputEditText editTextPhone, @NonNull TextInputEditText editTextSureName,
      @NonNull TextInputLayout inputLayoutBirthday, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextInputLayout inputLayoutPhone,
      @NonNull TextInputLayout inputLayoutSurname, @NonNull ItemDataChangedBinding layoutSuccess,
      @NonNull NestedScrollView linearLayout2, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editTextBirthday = editTextBirthday;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.editTextPhone = editTextPhone;
    this.editTextSureName = editTextSureName;
    this.inputLayoutBirthday = inputLayoutBirthday;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutSurname = inputLayoutSurname;
    this.layoutSuccess = layoutSuccess;
    this.linearLayout2 = linearLayout2;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached hands bind the layout root; with attachToParent true, parent must be
    // non-null because addView runs on it.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress, so a break leaves the failing one for the message
    // below. Lookups after a missing view never run: with editTextEmail absent, editTextName and
    // the rest are never searched.
    missingId: {
      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextBirthday;
      TextInputEditText editTextBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthday == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextSureName;
      TextInputEditText editTextSureName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSureName == null) {
        break missingId;
      }

      id = R.id.inputLayoutBirthday;
      TextInputLayout inputLayoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBirthday == null) {
        break missingId;
      }

      id = R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutName;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.inputLayoutPhone;
      TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.inputLayoutSurname;
      TextInputLayout inputLayoutSurname = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSurname == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      // Found as a plain View because only its presence is checked here;
      // ItemDataChangedBinding.bind receives it next.
      View layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }
      // Runs before linearLayout2 and topBar are searched. An exception thrown inside this nested
      // bind propagates unchanged and skips this method's missing-id message.
      ItemDataChangedBinding binding_layoutSuccess = ItemDataChangedBinding.bind(layoutSuccess);

      id = R.id.linearLayout2;
      // Looked up as a NestedScrollView; a view of another class under this id throws
      // ClassCastException instead of breaking.
      NestedScrollView linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded and the nested binding was built; the
      // root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentProfileEditBinding((ConstraintLayout) rootView, buttonSave,
          editTextBirthday, editTextEmail, editTextName, editTextPhone, editTextSureName,
          inputLayoutBirthday, inputLayoutEmail, inputLayoutName, inputLayoutPhone,
          inputLayoutSurname, binding_layoutSuccess, linearLayout2, topBar);
    }
    // getResourceName gives the entry name of the id that was null, in package:type/entry form,
    // ending in id/editTextEmail in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
