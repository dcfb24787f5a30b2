/*
 * Wraps the inflated fragment_address_edit layout in an object whose public final fields point
 * straight at its views, so callers reach each text field, row, line, title and button without
 * further lookups. Both inflate overloads inflate the layout and hand the new root to bind, and
 * bind can also be called on a view that was inflated elsewhere. bind resolves 29 child views in a
 * fixed order. It then either builds the binding through the private constructor or throws on the
 * first id it cannot find. Every field is final, so a binding always points at the same views for
 * its whole life.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

/**
 * Holds only view references taken from rootView and its children; it keeps neither the inflater
 * nor the parent passed to inflate.
 */
public final class FragmentAddressEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids with underscores turned into camel case, so R.id.building
   * gives building and R.id.comment_check gives commentCheck below.
   */
  @NonNull
  public final EditText building;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ImageView commentCheck;

  @NonNull
  public final EditText flat;

  @NonNull
  public final EditText fraction;

  @NonNull
  public final EditText house;

  /**
   * The layout*, line* and title* fields come in groups sharing the suffixes Building, Flat,
   * Fraction, House, Place and Street; bind looks up each by its own id and does not check how
   * they nest.
   */
  @NonNull
  public final LinearLayout layoutBuilding;

  @NonNull
  public final LinearLayout layoutFlat;

  @NonNull
  public final LinearLayout layoutFraction;

  @NonNull
  public final LinearLayout layoutHouse;

  @NonNull
  public final LinearLayout layoutPlace;

  @NonNull
  public final LinearLayout layoutStreet;

  @NonNull
  public final FrameLayout lineBuilding;

  @NonNull
  public final FrameLayout lineFlat;

  @NonNull
  public final FrameLayout lineFraction;

  @NonNull
  public final FrameLayout lineHouse;

  @NonNull
  public final FrameLayout linePlace;

  @NonNull
  public final FrameLayout lineStreet;

  @NonNull
  public final EditText place;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final EditText street;

  /**
   * Unlike the other title* fields, this one has no matching layout*, line* or edit field.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBuilding;

  @NonNull
  public final TextView titleFlat;

  @NonNull
  public final TextView titleFraction;

  @NonNull
  public final TextView titleHouse;

  @NonNull
  public final TextView titlePlace;

  @NonNull
  public final TextView titleStreet;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null; the constructor just stores them in the same order.
   */
  private FragmentAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText building, @NonNull MaterialButton cancel, @NonNull EditText comment,
      @NonNull ImageView commentCheck, @NonNull EditText flat, @NonNull EditText fraction,
      @NonNull EditText house, @NonNull LinearLayout layoutBuilding,
      @NonNull LinearLayout layoutFlat, @NonNull LinearLayout layoutFraction,
      @NonNull LinearLayout layoutHouse, @NonNull LinearLayout layoutPlace,
      @NonNull LinearLayout layoutStreet, @NonNull FrameLayout lineBuilding,
      @NonNull FrameLayout lineFlat, @NonNull FrameLayout lineFraction,
      @NonNull FrameLayout lineHouse, @NonNull FrameLayout linePlace, @NonNull FrameLayout lineStreet,
      @NonNull EditText place, @NonNull MaterialButton send, @NonNull EditText street,
      @NonNull TextView title, @NonNull TextView titleBuilding, @NonNull TextView titleFlat,
      @NonNull TextView titleFraction, @NonNull TextView titleHouse, @NonNull TextView titlePlace,
      @NonNull TextView titleStreet) {
    this.rootView = rootView;
    this.building = building;
    this.cancel = cancel;
    this.comment = comment;
    this.commentCheck = commentCheck;
    this.flat = flat;
    this.fraction = fraction;
    this.house = house;
    this.layoutBuilding = layoutBuilding;
    this.layoutFlat = layoutFlat;
    this.layoutFraction = layoutFraction;
    this.layoutHouse = layoutHouse;
    this.layoutPlace = layoutPlace;
    this.layoutStreet = layoutStreet;
    this.lineBuilding = lineBuilding;
    this.lineFlat = lineFlat;
    this.lineFraction = lineFraction;
    this.lineHouse = lineHouse;
    this.linePlace = linePlace;
    this.lineStreet = lineStreet;
    this.place = place;
    this.send = send;
    this.street = street;
    this.title = title;
    this.titleBuilding = titleBuilding;
    this.titleFlat = titleFlat;
    this.titleFraction = titleFraction;
    this.titleHouse = titleHouse;
    this.titlePlace = titlePlace;
    this.titleStreet = titleStreet;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, which a Java
   * override may declare.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the root is
   * neither attached nor given layout params from a parent.
   */
  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // though it still uses a non-null parent to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_address_edit, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the view passed to bind; the
    // one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing, which
    // the message below reports.
    int id;
    // Labelled block: a failed lookup breaks out, skipping the constructor call and falling
    // through to the throw after the block.
    missingId: {
      id = R.id.building;
      // findChildViewById searches below rootView for a view with this id and returns null when
      // none has it; the result is cast to the declared type, so a view of another class throws
      // ClassCastException here.
      EditText building = ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_check;
      ImageView commentCheck = ViewBindings.findChildViewById(rootView, id);
      if (commentCheck == null) {
        break missingId;
      }

      id = R.id.flat;
      EditText flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.fraction;
      EditText fraction = ViewBindings.findChildViewById(rootView, id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.house;
      EditText house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.layout_building;
      LinearLayout layoutBuilding = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuilding == null) {
        break missingId;
      }

      id = R.id.layout_flat;
      LinearLayout layoutFlat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlat == null) {
        break missingId;
      }

      id = R.id.layout_fraction;
      LinearLayout layoutFraction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFraction == null) {
        break missingId;
      }

      id = R.id.layout_house;
      LinearLayout layoutHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouse == null) {
        break missingId;
      }

      id = R.id.layout_place;
      LinearLayout layoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlace == null) {
        break missingId;
      }

      id = R.id.layout_street;
      LinearLayout layoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreet == null) {
        break missingId;
      }

      id = R.id.line_building;
      FrameLayout lineBuilding = ViewBindings.findChildViewById(rootView, id);
      if (lineBuilding == null) {
        break missingId;
      }

      id = R.id.line_flat;
      FrameLayout lineFlat = ViewBindings.findChildViewById(rootView, id);
      if (lineFlat == null) {
        break missingId;
      }

      id = R.id.line_fraction;
      FrameLayout lineFraction = ViewBindings.findChildViewById(rootView, id);
      if (lineFraction == null) {
        break missingId;
      }

      id = R.id.line_house;
      FrameLayout lineHouse = ViewBindings.findChildViewById(rootView, id);
      if (lineHouse == null) {
        break missingId;
      }

      id = R.id.line_place;
      FrameLayout linePlace = ViewBindings.findChildViewById(rootView, id);
      if (linePlace == null) {
        break missingId;
      }

      id = R.id.line_street;
      FrameLayout lineStreet = ViewBindings.findChildViewById(rootView, id);
      if (lineStreet == null) {
        break missingId;
      }

      id = R.id.place;
      EditText place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.street;
      EditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_building;
      TextView titleBuilding = ViewBindings.findChildViewById(rootView, id);
      if (titleBuilding == null) {
        break missingId;
      }

      id = R.id.title_flat;
      TextView titleFlat = ViewBindings.findChildViewById(rootView, id);
      if (titleFlat == null) {
        break missingId;
      }

      id = R.id.title_fraction;
      TextView titleFraction = ViewBindings.findChildViewById(rootView, id);
      if (titleFraction == null) {
        break missingId;
      }

      id = R.id.title_house;
      TextView titleHouse = ViewBindings.findChildViewById(rootView, id);
      if (titleHouse == null) {
        break missingId;
      }

      id = R.id.title_place;
      TextView titlePlace = ViewBindings.findChildViewById(rootView, id);
      if (titlePlace == null) {
        break missingId;
      }

      id = R.id.title_street;
      TextView titleStreet = ViewBindings.findChildViewById(rootView, id);
      if (titleStreet == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; if it were some other
      // type, this line would throw ClassCastException instead of returning.
      return new FragmentAddressEditBinding((ConstraintLayout) rootView, building, cancel, comment,
          commentCheck, flat, fraction, house, layoutBuilding, layoutFlat, layoutFraction,
          layoutHouse, layoutPlace, layoutStreet, lineBuilding, lineFlat, lineFraction, lineHouse,
          linePlace, lineStreet, place, send, street, title, titleBuilding, titleFlat,
          titleFraction, titleHouse, titlePlace, titleStreet);
    }
    // Reached only through a break. getResourceName returns "package:type/entry", so a missing
    // comment_check reads "ru.sellezo.rublevsky:id/comment_check" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind and inflate declare no exception; only the first missing id in lookup
    // order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
