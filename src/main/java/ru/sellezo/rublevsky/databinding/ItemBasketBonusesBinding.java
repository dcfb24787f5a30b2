/*
 * Gives direct access to the views of the item_basket_bonuses layout, whose CardView root holds
 * two TextViews and a background ImageView. Either inflate overload ends in bind.
 * ItemBasketBottomBinding also calls bind on an included view to build its nested binding. bind
 * finds the three children by id in order and throws on the first one absent.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class ItemBasketBonusesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view that the public rootView field also exposes.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView bonusesCount;

  @NonNull
  public final TextView bonusesTitle;

  @NonNull
  public final ImageView imageCardBg;

  /**
   * The root CardView again, made public under this name; it is the same reference as root.
   */
  @NonNull
  public final CardView rootView;

  private ItemBasketBonusesBinding(@NonNull CardView root, @NonNull TextView bonusesCount,
      @NonNull TextView bonusesTitle, @NonNull ImageView imageCardBg, @NonNull CardView rootView) {
    this.root = root;
    this.bonusesCount = bonusesCount;
    this.bonusesTitle = bonusesTitle;
    this.imageCardBg = imageCardBg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemBasketBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is left to addView below, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_basket_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBonusesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break skips to the end it holds the first
    // missing child, in the order bonusesCount, bonusesTitle, imageCardBg.
    missingId: {
      id = R.id.bonusesCount;
      TextView bonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCount == null) {
        break missingId;
      }

      id = R.id.bonusesTitle;
      TextView bonusesTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTitle == null) {
        break missingId;
      }

      id = R.id.imageCardBg;
      ImageView imageCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imageCardBg == null) {
        break missingId;
      }

      // The second reference to the root is cast here rather than looked up; a root that is not a
      // CardView throws ClassCastException.
      CardView rootView2 = (CardView) rootView;

      return new ItemBasketBonusesBinding((CardView) rootView, bonusesCount, bonusesTitle,
          imageCardBg, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
