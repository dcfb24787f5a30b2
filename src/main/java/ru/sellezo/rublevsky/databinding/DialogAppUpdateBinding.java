/*
 * Gives typed access to the update dialog layout: a LinearLayout root holding the buttonSckip and
 * buttonUpdate MaterialButtons. inflate inflates dialog_app_update and hands the root to bind.
 * bind resolves both buttons by id and either returns the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSckip;

  @NonNull
  public final MaterialButton buttonUpdate;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSckip, @NonNull MaterialButton buttonUpdate) {
    this.rootView = rootView;
    this.buttonSckip = buttonSckip;
    this.buttonUpdate = buttonUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent.
    // Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // buttonSckip is checked before buttonUpdate. If both are missing, the message names
    // buttonSckip only.
    missingId: {
      id = R.id.buttonSckip;
      // The generic lookup casts at assignment, so a view with this id that is not a
      // MaterialButton throws ClassCastException instead of breaking out.
      MaterialButton buttonSckip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSckip == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      // Reached only when both buttons were found. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogAppUpdateBinding((LinearLayout) rootView, buttonSckip, buttonUpdate);
    }
    // id holds the failing id, and getResourceName expands it to a name ending in id/buttonSckip
    // or id/buttonUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
