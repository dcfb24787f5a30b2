/*
 * Holds the dialog_location layout's ConstraintLayout root and four TextViews. The inflate
 * overloads create the tree and hand its root to bind. bind finds each TextView by ID in a fixed
 * order and builds the binding, throwing on the first that is absent.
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

public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDisagree;

  @NonNull
  public final TextView textTitle;

  private DialogLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textAgree,
      @NonNull TextView textDescription, @NonNull TextView textDisagree,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textAgree = textAgree;
    this.textDescription = textDescription;
    this.textDisagree = textDisagree;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no layout_ attributes and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    // attachToParent true with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run textAgree, textDescription, textDisagree, textTitle. If textAgree resolves but
    // textDescription does not, id is R.id.textDescription and the last two are not searched.
    missingId: {
      id = R.id.textAgree;
      // A non-TextView carrying this ID makes the assignment throw ClassCastException rather than
      // break.
      TextView textAgree = ViewBindings.findChildViewById(rootView, id);
      if (textAgree == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textDisagree;
      TextView textDisagree = ViewBindings.findChildViewById(rootView, id);
      if (textDisagree == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Succeeds only with all four TextViews found and a ConstraintLayout root.
      return new DialogLocationBinding((ConstraintLayout) rootView, textAgree, textDescription,
          textDisagree, textTitle);
    }
    // The name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
