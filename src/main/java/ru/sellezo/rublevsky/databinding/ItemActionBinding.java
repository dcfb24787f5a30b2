/*
 * Gives direct access to the views of the item_action layout, whose root is a CardView holding a
 * ConstraintLayout, a title TextView, a FrameLayout and an ImageView. Both inflate overloads end
 * in bind, and bind can also be handed a view inflated elsewhere. bind looks up each child by id
 * in a fixed order and stops at the first one it cannot find, so a binding object only exists once
 * every field has been filled.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout actionCl;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout gradient;

  @NonNull
  public final ImageView img;

  private ItemActionBinding(@NonNull CardView rootView, @NonNull ConstraintLayout actionCl,
      @NonNull TextView actionTitle, @NonNull CardView cardView, @NonNull FrameLayout gradient,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.actionCl = actionCl;
    this.actionTitle = actionTitle;
    this.cardView = cardView;
    this.gradient = gradient;
    this.img = img;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view whose layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only serves for building layout params here; attachment is done separately below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id holding the first
    // missing view in this order, and its resource name goes into the exception message.
    missingId: {
      id = R.id.action_cl;
      ConstraintLayout actionCl = ViewBindings.findChildViewById(rootView, id);
      if (actionCl == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // The cardView field is the root itself, taken by cast rather than lookup, so it is the same
      // object that getRoot returns; a root of another type throws ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.gradient;
      FrameLayout gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ItemActionBinding((CardView) rootView, actionCl, actionTitle, cardView, gradient,
          img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
