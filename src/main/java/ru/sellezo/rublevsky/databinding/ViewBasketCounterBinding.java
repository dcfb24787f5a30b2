/*
 * Binds view_basket_counter, whose CardView root holds three LinearLayouts, a count TextView and
 * two ImageButtons. bind looks up six children by id and throws on the first one missing; the
 * seventh field is the root itself, so it is cast rather than searched for. inflate creates the
 * tree and then runs the same bind.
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

/**
 * Binding for view_basket_counter. basketRoot is the CardView root, so basketRoot and getRoot
 * return the same object.
 */
public final class ViewBasketCounterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout basketAddView;

  @NonNull
  public final LinearLayout basketCounterView;

  @NonNull
  public final LinearLayout basketEmptyView;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final CardView basketRoot;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageButton munis;

  @NonNull
  public final ImageButton plus;

  private ViewBasketCounterBinding(@NonNull CardView rootView, @NonNull LinearLayout basketAddView,
      @NonNull LinearLayout basketCounterView, @NonNull LinearLayout basketEmptyView,
      @NonNull CardView basketRoot, @NonNull TextView count, @NonNull ImageButton munis,
      @NonNull ImageButton plus) {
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
  public static ViewBasketCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it when asked and throws NullPointerException on
    // a null parent.
    View root = inflater.inflate(R.layout.view_basket_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketCounterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run basketAddView, basketCounterView, basketEmptyView, count, munis, plus; id keeps
    // the one that failed.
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

      // No lookup and no change to id here: the root is the card, and a non-CardView root throws
      // ClassCastException before count is searched.
      CardView basketRoot = (CardView) rootView;

      // id is reassigned before the next break can happen, so the cast above leaves no stale id
      // behind.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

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

      // rootView is passed twice, once as the root and once as basketRoot, already cast above.
      return new ViewBasketCounterBinding((CardView) rootView, basketAddView, basketCounterView,
          basketEmptyView, basketRoot, count, munis, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking plus gets past the other five checks and is reported here by
    // plus's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
