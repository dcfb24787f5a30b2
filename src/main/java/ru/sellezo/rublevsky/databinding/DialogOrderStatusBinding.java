/*
 * Turns the dialog_order_status layout into a typed holder for its root LinearLayout and its close
 * and myList buttons. The inflate overloads create the views and delegate to bind. bind checks the
 * two ids in a fixed order and throws on the first one absent, so a returned binding never holds a
 * null view.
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

/**
 * Binding for dialog_order_status: the button to the orders list and the close button.
 */
public final class DialogOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final MaterialButton myList;

  private DialogOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton close,
      @NonNull MaterialButton myList) {
    this.rootView = rootView;
    this.close = close;
    this.myList = myList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failed id in it. If myList is absent,
    // the message ends in its full resource name, of the form package:id/myList.
    missingId: {
      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.myList;
      MaterialButton myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      return new DialogOrderStatusBinding((LinearLayout) rootView, close, myList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
