/*
 * Wraps an error card from item_data_error: the CardView root, also exposed as cardError, and its
 * text view. inflate loads the layout and passes it to bind, which casts the root and then looks
 * up the text.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemDataErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it is obtained by casting, not by an ID lookup.
   */
  @NonNull
  public final CardView cardError;

  @NonNull
  public final TextView text;

  private ItemDataErrorBinding(@NonNull CardView rootView, @NonNull CardView cardError,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.cardError = cardError;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataErrorBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a CardView throws ClassCastException
    // even when the text is present.
    CardView cardError = (CardView) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If the text view is missing, the block breaks and the error below names its ID.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemDataErrorBinding((CardView) rootView, cardError, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
