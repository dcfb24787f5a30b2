/*
 * Binds the popup_time layout: four NumberPickers for from and to hours and minutes, the TextViews
 * from, to and test, a LinearLayout time_cl_choose, and cancel and OK buttons under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each required child
 * one after another. It stops at the first child that is missing and throws a NullPointerException
 * that names it. A successful bind returns an instance whose final fields all point into the tree
 * held by getRoot; timeCl is that root itself rather than a child.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class PopupTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView from;

  /**
   * The four pickers are only located here; their ranges and values are left as the layout or the
   * caller sets them.
   */
  @NonNull
  public final NumberPicker hourFromPicker;

  @NonNull
  public final NumberPicker hourToPicker;

  @NonNull
  public final NumberPicker minuteFromPicker;

  @NonNull
  public final NumberPicker minuteToPicker;

  @NonNull
  public final TextView test;

  /**
   * Same object as rootView, taken from the cast root instead of found by ID.
   */
  @NonNull
  public final ConstraintLayout timeCl;

  @NonNull
  public final LinearLayout timeClChoose;

  @NonNull
  public final TextView to;

  private PopupTimeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull TextView from, @NonNull NumberPicker hourFromPicker,
      @NonNull NumberPicker hourToPicker, @NonNull NumberPicker minuteFromPicker,
      @NonNull NumberPicker minuteToPicker, @NonNull TextView test,
      @NonNull ConstraintLayout timeCl, @NonNull LinearLayout timeClChoose, @NonNull TextView to) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.from = from;
    this.hourFromPicker = hourFromPicker;
    this.hourToPicker = hourToPicker;
    this.minuteFromPicker = minuteFromPicker;
    this.minuteToPicker = minuteToPicker;
    this.test = test;
    this.timeCl = timeCl;
    this.timeClChoose = timeClChoose;
    this.to = to;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; attachment, when asked for, follows below.
    View root = inflater.inflate(R.layout.popup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: btn_cancel, btn_ok, from, the two hour pickers, the two minute
   * pickers, test, time_cl_choose, to. For example, a layout without both minute_to_picker and to
   * throws naming minute_to_picker, because the block is left before to is searched.
   */
  @NonNull
  public static PopupTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.hour_from_picker;
      NumberPicker hourFromPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourFromPicker == null) {
        break missingId;
      }

      id = R.id.hour_to_picker;
      NumberPicker hourToPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourToPicker == null) {
        break missingId;
      }

      id = R.id.minute_from_picker;
      NumberPicker minuteFromPicker = ViewBindings.findChildViewById(rootView, id);
      if (minuteFromPicker == null) {
        break missingId;
      }

      id = R.id.minute_to_picker;
      NumberPicker minuteToPicker = ViewBindings.findChildViewById(rootView, id);
      if (minuteToPicker == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type fails here only after the first
      // eight lookups have passed.
      ConstraintLayout timeCl = (ConstraintLayout) rootView;

      id = R.id.time_cl_choose;
      LinearLayout timeClChoose = ViewBindings.findChildViewById(rootView, id);
      if (timeClChoose == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      return new PopupTimeBinding((ConstraintLayout) rootView, btnCancel, btnOk, from,
          hourFromPicker, hourToPicker, minuteFromPicker, minuteToPicker, test, timeCl,
          timeClChoose, to);
    }
    // id still holds the last ID assigned before the break, which is the one whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
