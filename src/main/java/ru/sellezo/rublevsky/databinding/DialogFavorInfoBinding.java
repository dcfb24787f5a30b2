/*
 * Binds the dialog_favor_info layout: a LinearLayout root holding a FrameLayout, a MaterialButton,
 * an ImageView, a nested ConstraintLayout and two TextViews. The inflate overloads create the tree
 * and pass its root to bind. bind resolves the six children in a fixed order and either returns
 * the full binding or throws naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;

public final class DialogFavorInfoBinding implements ViewBinding {
  /**
   * This is the LinearLayout bind received, which differs from layoutBonus, a ConstraintLayout
   * further down the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout center;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final ImageView imageView3;

  /**
   * This is a nested container found by ID under the root. Its own children are not bound here,
   * apart from any that carry the IDs looked up in bind.
   */
  @NonNull
  public final ConstraintLayout layoutBonus;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private DialogFavorInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout center,
      @NonNull MaterialButton close, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout layoutBonus, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.center = center;
    this.close = close;
    this.imageView3 = imageView3;
    this.layoutBonus = layoutBonus;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root only because attachToRoot is false. The optional attach
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_favor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavorInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Order of lookups is center, close, imageView3, layoutBonus, textDescription, textTitle. For
    // example, if imageView3 is the only one missing, id is R.id.imageView3 when the block exits.
    missingId: {
      id = R.id.center;
      FrameLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.close;
      // A view with this ID that is not a MaterialButton makes the assignment throw
      // ClassCastException instead of breaking.
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layoutBonus;
      ConstraintLayout layoutBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonus == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Requires all six children present and the root itself to be a LinearLayout.
      return new DialogFavorInfoBinding((LinearLayout) rootView, center, close, imageView3,
          layoutBonus, textDescription, textTitle);
    }
    // The resource name rather than the raw integer goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
