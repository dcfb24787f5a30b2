/*
 * Holds typed references to the six child views the activity_app_update layout must contain, next
 * to its ConstraintLayout root. Both inflate overloads build the view tree and then hand it to
 * bind, which is also the entry point for an already inflated view. bind looks the views up one at
 * a time and stops at the first absent one, so an instance exists only when every field is set.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView bottomQr;

  @NonNull
  public final MaterialButton buttonUpdate;

  @NonNull
  public final FrameLayout frameQr;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textQrCode;

  private ActivityAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull CardView bottomQr, @NonNull MaterialButton buttonUpdate,
      @NonNull FrameLayout frameQr, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textQrCode) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomQr = bottomQr;
    this.buttonUpdate = buttonUpdate;
    this.frameQr = frameQr;
    this.linearLayout3 = linearLayout3;
    this.textQrCode = textQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // from it, and attaching is done by hand afterwards. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried,
    // so the exception names the first missing view in this order; if arrow exists but bottomQr
    // does not, the message carries the name of R.id.bottomQr.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottomQr;
      CardView bottomQr = ViewBindings.findChildViewById(rootView, id);
      if (bottomQr == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.frameQr;
      FrameLayout frameQr = ViewBindings.findChildViewById(rootView, id);
      if (frameQr == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textQrCode;
      TextView textQrCode = ViewBindings.findChildViewById(rootView, id);
      if (textQrCode == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even after every child was found.
      return new ActivityAppUpdateBinding((ConstraintLayout) rootView, arrow, bottomQr,
          buttonUpdate, frameQr, linearLayout3, textQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
