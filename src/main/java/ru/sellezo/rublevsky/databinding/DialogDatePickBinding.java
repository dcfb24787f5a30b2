/*
 * Binds the dialog_date_pick layout, whose ConstraintLayout root holds a SingleDateAndTimePicker,
 * three NumberPickers named dayPicker, monthPicker and yearPicker, and a textReady TextView.
 * inflate builds the views and calls bind, which finds the five children in the order datePicker,
 * dayPicker, monthPicker, textReady, yearPicker. The pickers are only stored here; their ranges
 * and values are left to the code that uses this binding. The first child not found makes bind
 * throw a NullPointerException naming its id.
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

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.shawnlin.numberpicker.NumberPicker;

import ru.sellezo.rublevsky.R;

public final class DialogDatePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's SingleDateAndTimePicker, so the layout must use that class for
   * datePicker, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SingleDateAndTimePicker datePicker;

  /**
   * This NumberPicker is the com.shawnlin class, not android.widget.NumberPicker; the same holds
   * for monthPicker and yearPicker.
   */
  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final TextView textReady;

  @NonNull
  public final NumberPicker yearPicker;

  private DialogDatePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleDateAndTimePicker datePicker, @NonNull NumberPicker dayPicker,
      @NonNull NumberPicker monthPicker, @NonNull TextView textReady,
      @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.textReady = textReady;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.datePicker;
      SingleDateAndTimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.textReady;
      TextView textReady = ViewBindings.findChildViewById(rootView, id);
      if (textReady == null) {
        break missingId;
      }

      // yearPicker is looked up last, after textReady, so a layout missing both textReady and
      // yearPicker reports textReady.
      id = R.id.yearPicker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogDatePickBinding((ConstraintLayout) rootView, datePicker, dayPicker,
          monthPicker, textReady, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
