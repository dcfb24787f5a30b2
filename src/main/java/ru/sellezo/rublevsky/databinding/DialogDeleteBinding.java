/*
 * Binds the dialog_delete layout, a ConstraintLayout root with four TextViews: textTitle,
 * textDescription, textYes and textNo. inflate creates the views and hands the root to bind, which
 * looks them up in alphabetical order of field name. It builds the instance only when all four
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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

import ru.sellezo.rublevsky.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDescription;

  /**
   * textNo and textYes are TextViews rather than buttons, so any click listeners are attached to
   * them by the caller.
   */
  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textYes;

  private DialogDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDescription, @NonNull TextView textNo, @NonNull TextView textTitle,
      @NonNull TextView textYes) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textNo = textNo;
    this.textTitle = textTitle;
    this.textYes = textYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the ConstraintLayout from the layout, which bind
    // relies on for its cast.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textNo;
      TextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textYes;
      TextView textYes = ViewBindings.findChildViewById(rootView, id);
      if (textYes == null) {
        break missingId;
      }

      return new DialogDeleteBinding((ConstraintLayout) rootView, textDescription, textNo,
          textTitle, textYes);
    }
    // For a layout missing only textYes, id equals R.id.textYes here, and the message ends with
    // the full resource name of textYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
