/*
 * Binds the views of the fragment_basket_new layout to typed final fields in one pass, so a
 * fragment can reach them directly. The inflate overloads create the tree from
 * R.layout.fragment_basket_new and delegate to bind. bind looks up twenty child ids in a fixed
 * order and stops at the first absent one. The included bottom block is wrapped in its own
 * ItemBasketBottomBinding during that pass. Only a fully resolved tree yields an instance;
 * otherwise bind throws an exception naming the missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentBasketNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ConstraintLayout addressView;

  @NonNull
  public final ItemBasketBottomBinding basketBottomView;

  @NonNull
  public final MaterialButton basketCostBtn;

  @NonNull
  public final TextView basketCostText;

  @NonNull
  public final LinearLayout basketCostView;

  @NonNull
  public final FrameLayout bonusClickView;

  @NonNull
  public final FrameLayout bonusDiveder;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final ImageView bottomBonusIcon;

  @NonNull
  public final TextView bottomBonusSubTitle;

  @NonNull
  public final TextView bottomBonusTitle;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView clearAll;

  /**
   * The field is named productRecycler while the layout id is product_recycler; bind looks it up
   * under the underscore form.
   */
  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final TextView shopTime;

  @NonNull
  public final ImageView shopTimeIcon;

  @NonNull
  public final CardView shopTimeView;

  @NonNull
  public final TopBarView topBar;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found
   * non-null in the same tree.
   */
  private FragmentBasketNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressIcon,
      @NonNull TextView addressTitle, @NonNull ConstraintLayout addressView,
      @NonNull ItemBasketBottomBinding basketBottomView, @NonNull MaterialButton basketCostBtn,
      @NonNull TextView basketCostText, @NonNull LinearLayout basketCostView,
      @NonNull FrameLayout bonusClickView, @NonNull FrameLayout bonusDiveder,
      @NonNull ImageView bonusIcon, @NonNull ImageView bottomBonusIcon,
      @NonNull TextView bottomBonusSubTitle, @NonNull TextView bottomBonusTitle,
      @NonNull ConstraintLayout bottomView, @NonNull TextView clearAll,
      @NonNull RecyclerView productRecycler, @NonNull TextView shopTime,
      @NonNull ImageView shopTimeIcon, @NonNull CardView shopTimeView,
      @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressTitle = addressTitle;
    this.addressView = addressView;
    this.basketBottomView = basketBottomView;
    this.basketCostBtn = basketCostBtn;
    this.basketCostText = basketCostText;
    this.basketCostView = basketCostView;
    this.bonusClickView = bonusClickView;
    this.bonusDiveder = bonusDiveder;
    this.bonusIcon = bonusIcon;
    this.bottomBonusIcon = bottomBonusIcon;
    this.bottomBonusSubTitle = bottomBonusSubTitle;
    this.bottomBonusTitle = bottomBonusTitle;
    this.bottomView = bottomView;
    this.clearAll = clearAll;
    this.productRecycler = productRecycler;
    this.shopTime = shopTime;
    this.shopTimeIcon = shopTimeIcon;
    this.shopTimeView = shopTimeView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller places getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned View is the layout root itself, which bind
    // needs; any attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_basket_new, parent, false);
    // parent must be non-null when true is passed, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketNewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it still holds the id that
    // was not found.
    int id;
    // Each break jumps past the return to the exception below, skipping every later lookup.
    missingId: {
      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.addressView;
      ConstraintLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.basketBottomView;
      // Looked up as a plain View because only the nested binding built from it is stored, not
      // this reference.
      View basketBottomView = ViewBindings.findChildViewById(rootView, id);
      if (basketBottomView == null) {
        break missingId;
      }
      // Built immediately, before the later lookups; if one of them fails, this nested binding is
      // discarded with everything else.
      ItemBasketBottomBinding binding_basketBottomView = ItemBasketBottomBinding.bind(basketBottomView);

      id = R.id.basketCostBtn;
      MaterialButton basketCostBtn = ViewBindings.findChildViewById(rootView, id);
      if (basketCostBtn == null) {
        break missingId;
      }

      id = R.id.basketCostText;
      TextView basketCostText = ViewBindings.findChildViewById(rootView, id);
      if (basketCostText == null) {
        break missingId;
      }

      id = R.id.basketCostView;
      LinearLayout basketCostView = ViewBindings.findChildViewById(rootView, id);
      if (basketCostView == null) {
        break missingId;
      }

      id = R.id.bonusClickView;
      FrameLayout bonusClickView = ViewBindings.findChildViewById(rootView, id);
      if (bonusClickView == null) {
        break missingId;
      }

      id = R.id.bonusDiveder;
      FrameLayout bonusDiveder = ViewBindings.findChildViewById(rootView, id);
      if (bonusDiveder == null) {
        break missingId;
      }

      id = R.id.bonusIcon;
      ImageView bonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusIcon == null) {
        break missingId;
      }

      id = R.id.bottomBonusIcon;
      ImageView bottomBonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomBonusIcon == null) {
        break missingId;
      }

      id = R.id.bottomBonusSubTitle;
      TextView bottomBonusSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomBonusSubTitle == null) {
        break missingId;
      }

      id = R.id.bottomBonusTitle;
      TextView bottomBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomBonusTitle == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      // The id uses the underscore form product_recycler, unlike the camel-case ids around it; a
      // rename in the layout must be matched here.
      id = R.id.product_recycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.shopTime;
      TextView shopTime = ViewBindings.findChildViewById(rootView, id);
      if (shopTime == null) {
        break missingId;
      }

      id = R.id.shopTimeIcon;
      ImageView shopTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopTimeIcon == null) {
        break missingId;
      }

      id = R.id.shopTimeView;
      CardView shopTimeView = ViewBindings.findChildViewById(rootView, id);
      if (shopTimeView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentBasketNewBinding((LinearLayout) rootView, addressIcon, addressTitle,
          addressView, binding_basketBottomView, basketCostBtn, basketCostText, basketCostView,
          bonusClickView, bonusDiveder, bonusIcon, bottomBonusIcon, bottomBonusSubTitle,
          bottomBonusTitle, bottomView, clearAll, productRecycler, shopTime, shopTimeIcon,
          shopTimeView, topBar);
    }
    // Resolves the numeric id to its resource name, so the message identifies the missing view by
    // its layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
