/*
 * Binds the view_basket_counter_big layout: a CardView root, also exposed as basketRoot, with
 * three LinearLayouts, a count TextView and two ImageButtons, munis and plus. inflate creates the
 * tree and passes the root to bind. bind resolves each child by id in field order, stops at the
 * first missing one and throws with its resource name, so every instance it returns has all seven
 * fields set.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ViewBasketCounterBigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout basketAddView;

  @NonNull
  public final LinearLayout basketCounterView;

  @NonNull
  public final LinearLayout basketEmptyView;

  /**
   * The same object as the private root, since bind passes rootView for both.
   */
  @NonNull
  public final CardView basketRoot;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageButton munis;

  @NonNull
  public final ImageButton plus;

  /**
   * Only stores references. bind is the sole caller and has already checked every argument.
   */
  private ViewBasketCounterBigBinding(@NonNull CardView rootView,
      @NonNull LinearLayout basketAddView, @NonNull LinearLayout basketCounterView,
      @NonNull LinearLayout basketEmptyView, @NonNull CardView basketRoot, @NonNull TextView count,
      @NonNull ImageButton munis, @NonNull ImageButton plus) {
    this.rootView = rootView;
    this.basketAddView = basketAddView;
    this.basketCounterView = basketCounterView;
    this.basketEmptyView = basketEmptyView;
    this.basketRoot = basketRoot;
    this.count = count;
    this.munis = munis;
    this.plus = plus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketCounterBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketCounterBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the card itself rather than the
    // parent, so bind receives the expected root.
    View root = inflater.inflate(R.layout.view_basket_counter_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketCounterBigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.basketAddView;
      LinearLayout basketAddView = ViewBindings.findChildViewById(rootView, id);
      if (basketAddView == null) {
        break missingId;
      }

      id = R.id.basketCounterView;
      LinearLayout basketCounterView = ViewBindings.findChildViewById(rootView, id);
      if (basketCounterView == null) {
        break missingId;
      }

      id = R.id.basketEmptyView;
      LinearLayout basketEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (basketEmptyView == null) {
        break missingId;
      }

      // Taken by cast between lookups, so a root that is not a CardView throws ClassCastException
      // only after the three LinearLayouts are found. If one of those is missing, the missing-id
      // exception comes first.
      CardView basketRoot = (CardView) rootView;

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // Looked up under R.id.munis, so that is the name a missing-view message carries.
      id = R.id.munis;
      ImageButton munis = ViewBindings.findChildViewById(rootView, id);
      if (munis == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      return new ViewBasketCounterBigBinding((CardView) rootView, basketAddView, basketCounterView,
          basketEmptyView, basketRoot, count, munis, plus);
    }
    // For example, with count present but plus absent, id is R.id.plus here and the message ends
    // with id/plus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
