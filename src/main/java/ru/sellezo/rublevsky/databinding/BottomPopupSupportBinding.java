/*
 * Gives typed access to the support popup layout: an email field, a message field, the frame line,
 * a title, and cancel and send controls. Here cancel and send are plain TextViews, not
 * MaterialButtons. inflate inflates bottom_popup_support and passes its root to bind. bind
 * resolves the six children by id and either returns the binding or throws for the first id it
 * could not find. The root must be a ConstraintLayout.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class BottomPopupSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText email;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  private BottomPopupSupportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EditText email, @NonNull FrameLayout line, @NonNull EditText messageEdit,
      @NonNull TextView send, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.email = email;
    this.line = line;
    this.messageEdit = messageEdit;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopupSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopupSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, which bind needs, rather
    // than parent. Attaching is done below only if asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_popup_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopupSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order cancel, email, line, message_edit, send, title. With both email
    // and title missing, for example, the message names email.
    missingId: {
      id = R.id.cancel;
      // The lookup casts at assignment, so a view with id cancel of an unrelated class throws
      // ClassCastException here instead of being reported as missing.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The root is cast to
      // ConstraintLayout, which fails if the layout's root has another type.
      return new BottomPopupSupportBinding((ConstraintLayout) rootView, cancel, email, line,
          messageEdit, send, title);
    }
    // id still holds the failing id. getResourceName expands it to package:id/entry, for example a
    // name ending in id/message_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
