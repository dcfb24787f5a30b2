/*
 * Binds the dialog_cart_choose layout, whose LinearLayout root holds two MaterialButtons and three
 * TextViews. inflate creates the views and hands the root to bind, which looks up the five
 * children in the order buttonNo, buttonYes, textCartNumber, textCartSubTitle, textCartTitle. The
 * first one not found ends the lookups, and bind throws a NullPointerException with that id's
 * resource name. Otherwise every field is set once and never changes.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class DialogCartChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final TextView textCartNumber;

  @NonNull
  public final TextView textCartSubTitle;

  @NonNull
  public final TextView textCartTitle;

  private DialogCartChooseBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonNo,
      @NonNull MaterialButton buttonYes, @NonNull TextView textCartNumber,
      @NonNull TextView textCartSubTitle, @NonNull TextView textCartTitle) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.textCartNumber = textCartNumber;
    this.textCartSubTitle = textCartSubTitle;
    this.textCartTitle = textCartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent: the root gets no layout params from a
    // parent and stays detached until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so the
    // later LinearLayout cast in bind applies to the right object.
    View root = inflater.inflate(R.layout.dialog_cart_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when several views are absent only the first one is named in
    // the exception, for example buttonNo before buttonYes.
    missingId: {
      id = R.id.buttonNo;
      MaterialButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.textCartNumber;
      TextView textCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCartNumber == null) {
        break missingId;
      }

      id = R.id.textCartSubTitle;
      TextView textCartSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCartSubTitle == null) {
        break missingId;
      }

      id = R.id.textCartTitle;
      TextView textCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCartTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the rootView given to bind is not a LinearLayout.
      return new DialogCartChooseBinding((LinearLayout) rootView, buttonNo, buttonYes,
          textCartNumber, textCartSubTitle, textCartTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/textCartTitle, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
