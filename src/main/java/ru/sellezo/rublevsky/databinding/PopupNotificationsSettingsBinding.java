/*
 * Binds the popup_notifications_settings layout, whose LinearLayout root holds a title, a
 * description text and cancel and OK buttons. Inflation through either inflate overload and
 * binding of an existing view both go through bind. bind checks the required children in a fixed
 * order: btn_cancel, btn_ok, desc, title. The first absent one aborts construction with a
 * NullPointerException naming it; otherwise all fields are set and stay fixed for the binding's
 * life.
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

public final class PopupNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView desc;

  /**
   * Aliases the root LinearLayout returned by getRoot, so changes through either reference affect
   * the same view.
   */
  @NonNull
  public final LinearLayout popupNotiLayout;

  @NonNull
  public final TextView title;

  private PopupNotificationsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk, @NonNull TextView desc,
      @NonNull LinearLayout popupNotiLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.desc = desc;
    this.popupNotiLayout = popupNotiLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationsSettingsBinding bind(@NonNull View rootView) {
    int id;
    // If btn_ok and desc are both missing, the block stops at btn_ok and the message names it;
    // desc is never searched.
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

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, and the cast assumes the layout's root is a
      // LinearLayout.
      LinearLayout popupNotiLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupNotificationsSettingsBinding((LinearLayout) rootView, btnCancel, btnOk, desc,
          popupNotiLayout, title);
    }
    // Only reached via break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
