/*
 * Holds direct references to the views of the fragment_basket_bonus layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by id, wraps the included bottom block in its own
 * ItemBasketBottomBinding, and passes everything to the private constructor. A binding exists only
 * once every view has been found; the first missing id aborts construction with an exception. All
 * fields are final and set once, so each instance stays tied to the single inflated tree it was
 * built from.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentBasketBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBasketBottomBinding basketBottomView;

  @NonNull
  public final TextView bonusCount;

  @NonNull
  public final TextView bonusDesc;

  @NonNull
  public final TextView bonusTitle;

  @NonNull
  public final ConstraintLayout bonusView;

  @NonNull
  public final TextView bonusViewCount;

  @NonNull
  public final ImageView bonusViewIcon;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView priceCount;

  @NonNull
  public final AppCompatSeekBar seekBonus;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null against the same tree.
   */
  private FragmentBasketBonusBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBasketBottomBinding basketBottomView, @NonNull TextView bonusCount,
      @NonNull TextView bonusDesc, @NonNull TextView bonusTitle,
      @NonNull ConstraintLayout bonusView, @NonNull TextView bonusViewCount,
      @NonNull ImageView bonusViewIcon, @NonNull ImageView info, @NonNull TextView priceCount,
      @NonNull AppCompatSeekBar seekBonus, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.basketBottomView = basketBottomView;
    this.bonusCount = bonusCount;
    this.bonusDesc = bonusDesc;
    this.bonusTitle = bonusTitle;
    this.bonusView = bonusView;
    this.bonusViewCount = bonusViewCount;
    this.bonusViewIcon = bonusViewIcon;
    this.info = info;
    this.priceCount = priceCount;
    this.seekBonus = seekBonus;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching was requested, makes inflate return the layout root
    // itself rather than the parent; the root is then added by hand below.
    View root = inflater.inflate(R.layout.fragment_basket_bonus, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBonusBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    missingId: {
      View basketBottomView;
      id = R.id.basketBottomView;
      basketBottomView = ViewBindings.findChildViewById(rootView, id);
      if (basketBottomView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining siblings
      // are checked; if a later lookup fails, it is simply dropped.
      ItemBasketBottomBinding binding_basketBottomView = ItemBasketBottomBinding.bind(basketBottomView);

      id = R.id.bonusCount;
      TextView bonusCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusCount == null) {
        break missingId;
      }

      id = R.id.bonusDesc;
      TextView bonusDesc = ViewBindings.findChildViewById(rootView, id);
      if (bonusDesc == null) {
        break missingId;
      }

      id = R.id.bonusTitle;
      TextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.bonusView;
      ConstraintLayout bonusView = ViewBindings.findChildViewById(rootView, id);
      if (bonusView == null) {
        break missingId;
      }

      id = R.id.bonusViewCount;
      TextView bonusViewCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusViewCount == null) {
        break missingId;
      }

      id = R.id.bonusViewIcon;
      ImageView bonusViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusViewIcon == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.priceCount;
      TextView priceCount = ViewBindings.findChildViewById(rootView, id);
      if (priceCount == null) {
        break missingId;
      }

      id = R.id.seekBonus;
      AppCompatSeekBar seekBonus = ViewBindings.findChildViewById(rootView, id);
      if (seekBonus == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups above succeeded; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentBasketBonusBinding((LinearLayout) rootView, binding_basketBottomView,
          bonusCount, bonusDesc, bonusTitle, bonusView, bonusViewCount, bonusViewIcon, info,
          priceCount, seekBonus, topBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // like the id in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
