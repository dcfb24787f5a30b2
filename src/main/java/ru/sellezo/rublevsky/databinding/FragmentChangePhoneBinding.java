/*
 * Gives typed access to the views of the fragment_change_phone layout: a TextInputEditText with a
 * TextInputLayout, a check box, three text views, a next button and the top bar. Inflating
 * delegates to bind, which resolves eight ids in order and throws on the first one not found. A
 * returned binding therefore always has every field set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentChangePhoneBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * Kept alongside inputLayoutPhone, so callers can read the text from the edit view and set hints
   * or errors on the layout separately.
   */
  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final MaterialCheckBox materialCheckBox;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textPolicy;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private; instances come only from bind, after every argument has been found non-null.
   */
  private FragmentChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull TextInputEditText editTextPhone,
      @NonNull TextInputLayout inputLayoutPhone, @NonNull MaterialCheckBox materialCheckBox,
      @NonNull TextView textDescription, @NonNull TextView textPolicy, @NonNull TextView textTitle,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextPhone = editTextPhone;
    this.inputLayoutPhone = inputLayoutPhone;
    this.materialCheckBox = materialCheckBox;
    this.textDescription = textDescription;
    this.textPolicy = textPolicy;
    this.textTitle = textTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root for bind; attaching, if requested,
    // happens below.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.inputLayoutPhone;
      TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.materialCheckBox;
      MaterialCheckBox materialCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (materialCheckBox == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textPolicy;
      TextView textPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPolicy == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentChangePhoneBinding((ConstraintLayout) rootView, buttonNext, editTextPhone,
          inputLayoutPhone, materialCheckBox, textDescription, textPolicy, textTitle, topBar);
    }
    // Resolves the numeric id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
