/*
 * Binds the dialog_my_list layout: a ConstraintLayout root with a FrameLayout, three ImageViews
 * and three TextViews. The inflate overloads build the tree and pass its root to bind. bind looks
 * the seven children up by ID in a fixed order and either returns a complete binding or throws
 * naming the first absent ID. The fields are final, so each binding stays tied to the views it was
 * built from.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class DialogMyListBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout bind received, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameSeparator;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageLine;

  @NonNull
  public final ImageView imageTrash;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textTrash;

  @NonNull
  public final TextView titleDialog;

  /**
   * The constructor is private, so every instance passes through bind's null checks.
   */
  private DialogMyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameSeparator, @NonNull ImageView imageClose,
      @NonNull ImageView imageLine, @NonNull ImageView imageTrash, @NonNull TextView textClose,
      @NonNull TextView textTrash, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.frameSeparator = frameSeparator;
    this.imageClose = imageClose;
    this.imageLine = imageLine;
    this.imageTrash = imageTrash;
    this.textClose = textClose;
    this.textTrash = textTrash;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_my_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run frameSeparator, imageClose, imageLine, imageTrash, textClose, textTrash,
    // titleDialog. For example, if imageTrash is the first absent view, id is R.id.imageTrash and
    // the three TextViews are never searched.
    missingId: {
      id = R.id.frameSeparator;
      FrameLayout frameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (frameSeparator == null) {
        break missingId;
      }

      id = R.id.imageClose;
      // The three ImageView lookups each throw ClassCastException if their ID belongs to a
      // non-ImageView.
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageLine;
      ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.imageTrash;
      ImageView imageTrash = ViewBindings.findChildViewById(rootView, id);
      if (imageTrash == null) {
        break missingId;
      }

      id = R.id.textClose;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.textTrash;
      TextView textTrash = ViewBindings.findChildViewById(rootView, id);
      if (textTrash == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast then requires the root itself to be
      // a ConstraintLayout.
      return new DialogMyListBinding((ConstraintLayout) rootView, frameSeparator, imageClose,
          imageLine, imageTrash, textClose, textTrash, titleDialog);
    }
    // The numeric ID becomes its full resource name so the message states which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
