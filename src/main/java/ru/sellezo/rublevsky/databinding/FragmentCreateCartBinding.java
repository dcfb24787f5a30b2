/*
 * Wraps the view tree of R.layout.fragment_create_cart: a ConstraintLayout root and twenty-two
 * views found beneath it, including text inputs with their wrapping layouts, two switches, a
 * nested ConstraintLayout and a TopBarView. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each id in a fixed order, keeps each result in a local, and builds
 * the binding only after every lookup has succeeded. On the first missing id it stops and throws
 * with that id's resource name, so callers never receive a partially filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentCreateCartBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; it is a separate object from layoutBonus,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText editTextBirthday;

  @NonNull
  public final TextInputEditText editTextCard;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextPhone;

  /**
   * Bound from R.id.editTextSurename, while its wrapper is bound from R.id.inputLayoutSurname; the
   * two spellings must each match their own id in the layout.
   */
  @NonNull
  public final TextInputEditText editTextSurename;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextInputLayout inputLayoutBirthday;

  @NonNull
  public final TextInputLayout inputLayoutCard;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TextInputLayout inputLayoutSurname;

  /**
   * A ConstraintLayout nested inside the root, found like any other child; it is not the root,
   * which is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutBonus;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final SwitchMaterial switchEmail;

  @NonNull
  public final SwitchMaterial switchPlasticCard;

  @NonNull
  public final TextView textBonusCount;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TopBarView topBar;

  /**
   * Arguments follow the order of the lookups in bind; because most have the same type, swapping
   * two of them would still compile and would silently bind the wrong view to a field.
   */
  private FragmentCreateCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull TextInputEditText editTextBirthday,
      @NonNull TextInputEditText editTextCard, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextName, @NonNull TextInputEditText editTextPhone,
      @NonNull TextInputEditText editTextSurename, @NonNull ImageView imageView3,
      @NonNull TextInputLayout inputLayoutBirthday, @NonNull TextInputLayout inputLayoutCard,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutPhone, @NonNull TextInputLayout inputLayoutSurname,
      @NonNull ConstraintLayout layoutBonus, @NonNull LinearLayout linearLayout2,
      @NonNull SwitchMaterial switchEmail, @NonNull SwitchMaterial switchPlasticCard,
      @NonNull TextView textBonusCount, @NonNull TextView textDescription,
      @NonNull TextView textTitle, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextBirthday = editTextBirthday;
    this.editTextCard = editTextCard;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.editTextPhone = editTextPhone;
    this.editTextSurename = editTextSurename;
    this.imageView3 = imageView3;
    this.inputLayoutBirthday = inputLayoutBirthday;
    this.inputLayoutCard = inputLayoutCard;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutSurname = inputLayoutSurname;
    this.layoutBonus = layoutBonus;
    this.linearLayout2 = linearLayout2;
    this.switchEmail = switchEmail;
    this.switchPlasticCard = switchPlasticCard;
    this.textBonusCount = textBonusCount;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.topBar = topBar;
  }

  /**
   * Returns the object passed to bind after the cast, so it is never null on any instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent for layout parameters; the caller must attach the returned root
    // before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind receives the layout's own root; when
    // attachToParent is true, addView attaches it afterwards, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_create_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCartBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run top to bottom and id is reassigned before each one, so after a break it
      // holds the id of the view that failed, not the last id in the list.
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The generic lookup is cast to TextInputEditText at this assignment; a view with this id
      // but another type throws ClassCastException instead of reaching the null check.
      id = R.id.editTextBirthday;
      TextInputEditText editTextBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthday == null) {
        break missingId;
      }

      id = R.id.editTextCard;
      TextInputEditText editTextCard = ViewBindings.findChildViewById(rootView, id);
      if (editTextCard == null) {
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

      id = R.id.editTextSurename;
      TextInputEditText editTextSurename = ViewBindings.findChildViewById(rootView, id);
      if (editTextSurename == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // From here the six TextInputLayouts are checked after all six edit texts, so if an edit
      // text and its wrapper are both missing, the edit text's id is the one reported.
      id = R.id.inputLayoutBirthday;
      TextInputLayout inputLayoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBirthday == null) {
        break missingId;
      }

      id = R.id.inputLayoutCard;
      TextInputLayout inputLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCard == null) {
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

      // The nested ConstraintLayout is searched for beneath rootView like any other child; finding
      // it does not change where the later lookups search.
      id = R.id.layoutBonus;
      ConstraintLayout layoutBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonus == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Both switches are looked up as SwitchMaterial, so a plain switch widget declared with this
      // id fails the cast.
      id = R.id.switchEmail;
      SwitchMaterial switchEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switchPlasticCard;
      SwitchMaterial switchPlasticCard = ViewBindings.findChildViewById(rootView, id);
      if (switchPlasticCard == null) {
        break missingId;
      }

      id = R.id.textBonusCount;
      TextView textBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (textBonusCount == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The twenty-second and final lookup; reaching the return below means all twenty-two were
      // found.
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast means the layout's root must be a ConstraintLayout; a different root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new FragmentCreateCartBinding((ConstraintLayout) rootView, buttonNext, editTextBirthday,
          editTextCard, editTextEmail, editTextName, editTextPhone, editTextSurename, imageView3,
          inputLayoutBirthday, inputLayoutCard, inputLayoutEmail, inputLayoutName, inputLayoutPhone,
          inputLayoutSurname, layoutBonus, linearLayout2, switchEmail, switchPlasticCard,
          textBonusCount, textDescription, textTitle, topBar);
    }
    // Resolves the id captured at the failing step into a name such as
    // "ru.sellezo.rublevsky:id/buttonNext" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
