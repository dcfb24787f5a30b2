/*
 * Wraps view_qr and exposes its MaterialButton and two TextViews once bind has found each under
 * the LinearLayout root. Both inflate overloads build the tree and end in bind, so every instance
 * has all three views.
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

/**
 * Binding for view_qr: the title, the subtitle and the create button of the QR card.
 */
public final class ViewQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCreate;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ViewQrBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonCreate,
      @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches when requested, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQrBinding bind(@NonNull View rootView) {
    int id;
    // buttonCreate is checked first, then textSubTitle, then textTitle; id always holds the view
    // currently being looked up.
    missingId: {
      id = R.id.buttonCreate;
      MaterialButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewQrBinding((LinearLayout) rootView, buttonCreate, textSubTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing textTitle, the message is the prefix followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
