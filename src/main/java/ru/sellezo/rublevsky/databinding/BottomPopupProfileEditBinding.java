/*
 * Gives typed access to the 25 child views of the profile edit popup. These are the first name,
 * last name, email and date EditTexts, each with its own title TextView and ConstraintLayout
 * container, plus an address group with a list, check box, image, description, title and an add
 * control inside its own container, the frames line1 to line3, and the cancel and send buttons.
 * inflate inflates bottom_popup_profile_edit and hands the root to bind. bind resolves every child
 * by id in field order and either builds the binding or throws for the first id it cannot find.
 * The root must be a ConstraintLayout.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

/**
 * Every field is final and is set once by the private constructor, so callers can get an instance
 * only through inflate or bind, and the references never change afterwards.
 */
public final class BottomPopupProfileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addAddressCl;

  @NonNull
  public final ImageView addressAdd;

  @NonNull
  public final CheckBox addressCheck;

  @NonNull
  public final TextView addressDesc;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final EditText date;

  @NonNull
  public final ConstraintLayout dateCl;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final EditText email;

  @NonNull
  public final ConstraintLayout emailCl;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ConstraintLayout firstNameCl;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final ConstraintLayout lastNameCl;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final FrameLayout line1;

  @NonNull
  public final FrameLayout line2;

  @NonNull
  public final FrameLayout line3;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView title;

  /**
   * Receives views that bind has already checked for null. The argument order must match the call
   * at the end of bind. Several parameters share a type: five ConstraintLayouts besides the root,
   * four EditTexts and seven TextViews. A swapped pair of the same type would still compile but
   * would point a field at the wrong view.
   */
  private BottomPopupProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAddressCl, @NonNull ImageView addressAdd,
      @NonNull CheckBox addressCheck, @NonNull TextView addressDesc, @NonNull ImageView addressImg,
      @NonNull RecyclerView addressRecycler, @NonNull TextView addressTitle,
      @NonNull MaterialButton cancel, @NonNull EditText date, @NonNull ConstraintLayout dateCl,
      @NonNull TextView dateTitle, @NonNull EditText email, @NonNull ConstraintLayout emailCl,
      @NonNull TextView emailTitle, @NonNull EditText firstName,
      @NonNull ConstraintLayout firstNameCl, @NonNull TextView firstNameTitle,
      @NonNull EditText lastName, @NonNull ConstraintLayout lastNameCl,
      @NonNull TextView lastNameTitle, @NonNull FrameLayout line1, @NonNull FrameLayout line2,
      @NonNull FrameLayout line3, @NonNull MaterialButton send, @NonNull TextView title) {
    this.rootView = rootView;
    this.addAddressCl = addAddressCl;
    this.addressAdd = addressAdd;
    this.addressCheck = addressCheck;
    this.addressDesc = addressDesc;
    this.addressImg = addressImg;
    this.addressRecycler = addressRecycler;
    this.addressTitle = addressTitle;
    this.cancel = cancel;
    this.date = date;
    this.dateCl = dateCl;
    this.dateTitle = dateTitle;
    this.email = email;
    this.emailCl = emailCl;
    this.emailTitle = emailTitle;
    this.firstName = firstName;
    this.firstNameCl = firstNameCl;
    this.firstNameTitle = firstNameTitle;
    this.lastName = lastName;
    this.lastNameCl = lastNameCl;
    this.lastNameTitle = lastNameTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received. Every field above was found by a lookup
    // under this view.
    return rootView;
  }

  @NonNull
  public static BottomPopupProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent, which
    // bind needs. parent is still used to build layout params.
    View root = inflater.inflate(R.layout.bottom_popup_profile_edit, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupProfileEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the same order as the fields. If both email and send are missing, for
    // example, the message names email, because email is checked first and the block breaks out
    // there.
    missingId: {
      // Adding a view to this binding takes three matching changes: a field, a constructor
      // parameter and a lookup step here. The step's position decides where it falls in the
      // reporting order.
      id = R.id.add_address_cl;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // A view with this id but of another class throws ClassCastException here instead of
      // breaking out of the block.
      ConstraintLayout addAddressCl = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCl == null) {
        break missingId;
      }

      id = R.id.address_add;
      ImageView addressAdd = ViewBindings.findChildViewById(rootView, id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.address_check;
      // The lookup succeeds only if the view with this id is a CheckBox or a subclass of it. Any
      // other class fails the implicit cast at assignment.
      CheckBox addressCheck = ViewBindings.findChildViewById(rootView, id);
      if (addressCheck == null) {
        break missingId;
      }

      id = R.id.address_desc;
      TextView addressDesc = ViewBindings.findChildViewById(rootView, id);
      if (addressDesc == null) {
        break missingId;
      }

      id = R.id.address_img;
      ImageView addressImg = ViewBindings.findChildViewById(rootView, id);
      if (addressImg == null) {
        break missingId;
      }

      id = R.id.address_recycler;
      RecyclerView addressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycler == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_cl;
      ConstraintLayout dateCl = ViewBindings.findChildViewById(rootView, id);
      if (dateCl == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_cl;
      ConstraintLayout emailCl = ViewBindings.findChildViewById(rootView, id);
      if (emailCl == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_cl;
      ConstraintLayout firstNameCl = ViewBindings.findChildViewById(rootView, id);
      if (firstNameCl == null) {
        break missingId;
      }

      id = R.id.first_name_title;
      TextView firstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_cl;
      ConstraintLayout lastNameCl = ViewBindings.findChildViewById(rootView, id);
      if (lastNameCl == null) {
        break missingId;
      }

      id = R.id.last_name_title;
      TextView lastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      FrameLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      FrameLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      FrameLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null. The cast throws ClassCastException if
      // the inflated layout's root is not a ConstraintLayout.
      return new BottomPopupProfileEditBinding((ConstraintLayout) rootView, addAddressCl, addressAdd,
          addressCheck, addressDesc, addressImg, addressRecycler, addressTitle, cancel, date,
          dateCl, dateTitle, email, emailCl, emailTitle, firstName, firstNameCl, firstNameTitle,
          lastName, lastNameCl, lastNameTitle, line1, line2, line3, send, title);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into package:id/entry form, for example a name ending in
    // id/date_cl.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull return. Callers therefore
    // never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
