/*
 * Gives typed access to the root of the dialog_about_version layout, a LinearLayout, and holds no
 * child references. inflate inflates the layout and calls bind. bind only rejects null and casts
 * the view.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.sellezo.rublevsky.R;

public final class DialogAboutVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogAboutVersionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent. If attachToParent is
    // true, it is added to parent next, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_about_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutVersionBinding bind(@NonNull View rootView) {
    // This explicit null check is the only failure bind reports by message. A root of the wrong
    // type fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAboutVersionBinding((LinearLayout) rootView);
  }
}
