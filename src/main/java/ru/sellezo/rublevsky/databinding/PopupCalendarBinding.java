/*
 * Holds typed references to the views of the popup_calendar layout: a cancel button, an OK button,
 * two RecyclerViews and the ConstraintLayout root. Callers either inflate the layout through one
 * of the two inflate methods or hand an already inflated view to bind. Both paths end in bind,
 * which looks up each required child by ID and builds the instance only when all of them are
 * found. Once built, the fields are final and point at views inside the tree returned by getRoot.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class PopupCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Same object as the root; bind fills it by casting the root view rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final RecyclerView daysRecycler;

  @NonNull
  public final RecyclerView monthsRecycler;

  private PopupCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull ConstraintLayout calendarLayout, @NonNull RecyclerView daysRecycler,
      @NonNull RecyclerView monthsRecycler) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.calendarLayout = calendarLayout;
    this.daysRecycler = daysRecycler;
    this.monthsRecycler = monthsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it without attaching; attaching is done separately below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A break from this block therefore leaves id naming the
    // first missing view in lookup order, and the code after the block turns that into the
    // exception message.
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

      ConstraintLayout calendarLayout = (ConstraintLayout) rootView;

      id = R.id.days_recycler;
      RecyclerView daysRecycler = ViewBindings.findChildViewById(rootView, id);
      if (daysRecycler == null) {
        break missingId;
      }

      id = R.id.months_recycler;
      RecyclerView monthsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (monthsRecycler == null) {
        break missingId;
      }

      return new PopupCalendarBinding((ConstraintLayout) rootView, btnCancel, btnOk, calendarLayout,
          daysRecycler, monthsRecycler);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
