/*
 * Binds the QR dialog layout: one image and four text views under a LinearLayout root. Callers
 * inflate through either inflate overload or pass an existing tree to bind. Every path ends in
 * bind, which resolves the five ids in order and returns a binding only when all of them are
 * found.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

/**
 * Binding for dialog_qr: the card number, its QR image, the timer, the bonus count and the close
 * label.
 */
public final class DialogQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageQr;

  @NonNull
  public final TextView textBonusCount;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textTimer;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private DialogQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageQr,
      @NonNull TextView textBonusCount, @NonNull TextView textClose, @NonNull TextView textCode,
      @NonNull TextView textTimer) {
    this.rootView = rootView;
    this.imageQr = imageQr;
    this.textBonusCount = textBonusCount;
    this.textClose = textClose;
    this.textCode = textCode;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attach stays false. addView then attaches
    // the root only if requested, and a null parent at that point raises NullPointerException.
    View root = inflater.inflate(R.layout.dialog_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, imageQr first and textTimer last. If both textClose and
    // textTimer are absent, the error names textClose, since the first break wins.
    missingId: {
      id = R.id.imageQr;
      ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.textBonusCount;
      TextView textBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (textBonusCount == null) {
        break missingId;
      }

      id = R.id.textClose;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textTimer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogQrBinding((LinearLayout) rootView, imageQr, textBonusCount, textClose,
          textCode, textTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
