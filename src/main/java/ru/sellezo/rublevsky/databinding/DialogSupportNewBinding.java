/*
 * Binds the dialog_support_new layout: a close image and three contact buttons under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the four views in order. It
 * returns the binding only when all exist, and otherwise throws with the absent id's resource
 * name.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

/**
 * Binding for dialog_support_new: the phone, Telegram and WhatsApp buttons and the close image.
 */
public final class DialogSupportNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialButton phone;

  @NonNull
  public final MaterialButton telegram;

  @NonNull
  public final MaterialButton whatsapp;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private DialogSupportNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull MaterialButton phone, @NonNull MaterialButton telegram,
      @NonNull MaterialButton whatsapp) {
    this.rootView = rootView;
    this.close = close;
    this.phone = phone;
    this.telegram = telegram;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, so bind always
    // receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_support_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportNewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return; the throw after the block is the only way
    // out without a binding.
    missingId: {
      id = R.id.close;
      // Here close is typed ImageView, while the order dialogs bind an id of the same name as
      // MaterialButton. The type is fixed per layout, and a mismatch fails with ClassCastException
      // at this assignment.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.phone;
      MaterialButton phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.telegram;
      MaterialButton telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      MaterialButton whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      return new DialogSupportNewBinding((LinearLayout) rootView, close, phone, telegram, whatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
