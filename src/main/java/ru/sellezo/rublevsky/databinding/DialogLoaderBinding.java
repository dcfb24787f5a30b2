/*
 * Binds the dialog_loader layout: a ConstraintLayout root with an ImageView and a Material
 * CircularProgressIndicator. The inflate overloads build the tree and pass its root to bind. bind
 * finds both children by ID and constructs the binding, or throws naming the one it could not
 * find.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.sellezo.rublevsky.R;

public final class DialogLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLoader;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private DialogLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageLoader,
      @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.imageLoader = imageLoader;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. Attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // imageLoader is checked first. If both views are absent, only R.id.imageLoader is reported.
    missingId: {
      id = R.id.imageLoader;
      ImageView imageLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // A view with this ID that is not a CircularProgressIndicator fails the assignment with
      // ClassCastException.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups succeeded.
      return new DialogLoaderBinding((ConstraintLayout) rootView, imageLoader, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
