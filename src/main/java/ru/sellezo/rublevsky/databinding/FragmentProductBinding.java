/*
 * Collects typed references to the 33 child views of the product screen, whose root is a
 * ConstraintLayout. Most children are TextViews; the rest are images, two RecyclerViews, two
 * FrameLayouts, a nested ConstraintLayout, a page indicator and the app's basket counter view.
 * Both inflate overloads load fragment_product and pass its root to bind. bind looks the children
 * up one at a time in alphabetical field order, leaves at the first absent one and throws naming
 * its id. Only when all are present does it build the holder, whose fields never change
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.basket.BasketCounterBigView;

/**
 * A private constructor makes bind the only way to get an instance, so holding one means each of
 * the 33 views was found in the inflated tree.
 */
public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own BasketCounterBigView, so callers reach its methods without a cast; the
   * layout must declare that class at the addToBasket id.
   */
  @NonNull
  public final BasketCounterBigView addToBasket;

  @NonNull
  public final TextView article;

  @NonNull
  public final ImageView buttonAddInList;

  @NonNull
  public final TextView compositionDesc;

  @NonNull
  public final TextView compositionTitle;

  @NonNull
  public final TextView conditionsDesc;

  @NonNull
  public final TextView conditionsTitle;

  @NonNull
  public final TextView descriptionDesc;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed only as FrameLayout, as is separator, so code using either gets just the generic
   * container API.
   */
  @NonNull
  public final FrameLayout line;

  @NonNull
  public final ImageView newState;

  /**
   * Typed with the class from the com.rd library, not a platform or AndroidX view.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * A second ConstraintLayout nested under the root; it is distinct from rootView, which is
   * private and reached only through getRoot().
   */
  @NonNull
  public final ConstraintLayout percentLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQuantity;

  /**
   * Looked up through the id recyclerOther, which is a different resource from the recycler_other
   * id used by the other-list layout.
   */
  @NonNull
  public final RecyclerView recyclerOther;

  @NonNull
  public final RecyclerView recyclerTabImages;

  @NonNull
  public final TextView semiSeeAll;

  @NonNull
  public final FrameLayout separator;

  @NonNull
  public final TextView textCalories;

  @NonNull
  public final TextView textCaloriesTitle;

  @NonNull
  public final TextView textCarbohydrate;

  @NonNull
  public final TextView textCarbohydrateTitle;

  @NonNull
  public final TextView textFat;

  @NonNull
  public final TextView textFatTitle;

  @NonNull
  public final TextView textOthersTitle;

  @NonNull
  public final TextView textPackage;

  @NonNull
  public final TextView textPriceSaled;

  @NonNull
  public final TextView textProtein;

  @NonNull
  public final TextView textProteinTitle;

  @NonNull
  public final TextView weight;

  /**
   * Parameters follow the same alphabetical order as the fields and as the call in bind; since
   * most are TextView, a swapped pair still compiles and quietly wires the wrong views.
   */
  private FragmentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasketCounterBigView addToBasket, @NonNull TextView article,
      @NonNull ImageView buttonAddInList, @NonNull TextView compositionDesc,
      @NonNull TextView compositionTitle, @NonNull TextView conditionsDesc,
      @NonNull TextView conditionsTitle, @NonNull TextView descriptionDesc,
      @NonNull TextView descriptionTitle, @NonNull ImageView imageBack, @NonNull FrameLayout line,
      @NonNull ImageView newState, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ConstraintLayout percentLayout, @NonNull TextView price,
      @NonNull TextView productName, @NonNull TextView productQuantity,
      @NonNull RecyclerView recyclerOther, @NonNull RecyclerView recyclerTabImages,
      @NonNull TextView semiSeeAll, @NonNull FrameLayout separator, @NonNull TextView textCalories,
      @NonNull TextView textCaloriesTitle, @NonNull TextView textCarbohydrate,
      @NonNull TextView textCarbohydrateTitle, @NonNull TextView textFat,
      @NonNull TextView textFatTitle, @NonNull TextView textOthersTitle,
      @NonNull TextView textPackage, @NonNull TextView textPriceSaled, @NonNull TextView textProtein,
      @NonNull TextView textProteinTitle, @NonNull TextView weight) {
    this.rootView = rootView;
    this.addToBasket = addToBasket;
    this.article = article;
    this.buttonAddInList = buttonAddInList;
    this.compositionDesc = compositionDesc;
    this.compositionTitle = compositionTitle;
    this.conditionsDesc = conditionsDesc;
    this.conditionsTitle = conditionsTitle;
    this.descriptionDesc = descriptionDesc;
    this.descriptionTitle = descriptionTitle;
    this.imageBack = imageBack;
    this.line = line;
    this.newState = newState;
    this.pageIndicatorView = pageIndicatorView;
    this.percentLayout = percentLayout;
    this.price = price;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.recyclerOther = recyclerOther;
    this.recyclerTabImages = recyclerTabImages;
    this.semiSeeAll = semiSeeAll;
    this.separator = separator;
    this.textCalories = textCalories;
    this.textCaloriesTitle = textCaloriesTitle;
    this.textCarbohydrate = textCarbohydrate;
    this.textCarbohydrateTitle = textCarbohydrateTitle;
    this.textFat = textFat;
    this.textFatTitle = textFatTitle;
    this.textOthersTitle = textOthersTitle;
    this.textPackage = textPackage;
    this.textPriceSaled = textPriceSaled;
    this.textProtein = textProtein;
    this.textProteinTitle = textProteinTitle;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout, narrowing the View type declared by ViewBinding, so
    // callers can use the root's constraint API without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here; attaching happens in the check below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Across 33 lookups, the first null ends the block and the rest are skipped, so fixing one
    // missing id can expose the next; if article and weight are both absent, only article is
    // named.
    missingId: {
      // The generic lookup is assigned to a typed local, so a view of another class at this id
      // throws ClassCastException here rather than the missing-view error.
      id = R.id.addToBasket;
      BasketCounterBigView addToBasket = ViewBindings.findChildViewById(rootView, id);
      if (addToBasket == null) {
        break missingId;
      }

      id = R.id.article;
      TextView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.buttonAddInList;
      ImageView buttonAddInList = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddInList == null) {
        break missingId;
      }

      // Each id must match the layout exactly as spelled; ids mix underscore forms such as
      // composition_desc with camel-case ones such as textCalories, while the fields are all camel
      // case.
      id = R.id.composition_desc;
      TextView compositionDesc = ViewBindings.findChildViewById(rootView, id);
      if (compositionDesc == null) {
        break missingId;
      }

      id = R.id.composition_title;
      TextView compositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (compositionTitle == null) {
        break missingId;
      }

      id = R.id.conditions_desc;
      TextView conditionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (conditionsDesc == null) {
        break missingId;
      }

      id = R.id.conditions_title;
      TextView conditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTitle == null) {
        break missingId;
      }

      id = R.id.description_desc;
      TextView descriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDesc == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.newState;
      ImageView newState = ViewBindings.findChildViewById(rootView, id);
      if (newState == null) {
        break missingId;
      }

      // The same typed-assignment rule applies: the view at this id must be the com.rd indicator
      // class, or binding stops with ClassCastException.
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.percentLayout;
      ConstraintLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Here the id is product_name, but the next one is productQuantity; a rename in the layout
      // must keep each spelling in step with this lookup.
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.recyclerOther;
      RecyclerView recyclerOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOther == null) {
        break missingId;
      }

      // Both recycler lookups must succeed; if either is missing, binding stops before the holder
      // is built, so no instance ever has a null recycler.
      id = R.id.recyclerTabImages;
      RecyclerView recyclerTabImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabImages == null) {
        break missingId;
      }

      id = R.id.semiSeeAll;
      TextView semiSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (semiSeeAll == null) {
        break missingId;
      }

      id = R.id.separator;
      FrameLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textCalories;
      TextView textCalories = ViewBindings.findChildViewById(rootView, id);
      if (textCalories == null) {
        break missingId;
      }

      id = R.id.textCaloriesTitle;
      TextView textCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.textCarbohydrate;
      TextView textCarbohydrate = ViewBindings.findChildViewById(rootView, id);
      if (textCarbohydrate == null) {
        break missingId;
      }

      id = R.id.textCarbohydrateTitle;
      TextView textCarbohydrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCarbohydrateTitle == null) {
        break missingId;
      }

      id = R.id.textFat;
      TextView textFat = ViewBindings.findChildViewById(rootView, id);
      if (textFat == null) {
        break missingId;
      }

      id = R.id.textFatTitle;
      TextView textFatTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFatTitle == null) {
        break missingId;
      }

      id = R.id.textOthersTitle;
      TextView textOthersTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOthersTitle == null) {
        break missingId;
      }

      id = R.id.textPackage;
      TextView textPackage = ViewBindings.findChildViewById(rootView, id);
      if (textPackage == null) {
        break missingId;
      }

      id = R.id.textPriceSaled;
      TextView textPriceSaled = ViewBindings.findChildViewById(rootView, id);
      if (textPriceSaled == null) {
        break missingId;
      }

      id = R.id.textProtein;
      TextView textProtein = ViewBindings.findChildViewById(rootView, id);
      if (textProtein == null) {
        break missingId;
      }

      id = R.id.textProteinTitle;
      TextView textProteinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProteinTitle == null) {
        break missingId;
      }

      // This is the last lookup; when it succeeds, every id has been found and control falls
      // through to the return.
      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; the ConstraintLayout cast runs only
      // after all 33 children are found and fails with ClassCastException if the root is another
      // type.
      return new FragmentProductBinding((ConstraintLayout) rootView, addToBasket, article,
          buttonAddInList, compositionDesc, compositionTitle, conditionsDesc, conditionsTitle,
          descriptionDesc, descriptionTitle, imageBack, line, newState, pageIndicatorView,
          percentLayout, price, productName, productQuantity, recyclerOther, recyclerTabImages,
          semiSeeAll, separator, textCalories, textCaloriesTitle, textCarbohydrate,
          textCarbohydrateTitle, textFat, textFatTitle, textOthersTitle, textPackage,
          textPriceSaled, textProtein, textProteinTitle, weight);
    }
    // id still holds the value from the failed lookup, so the resource name put in the message, in
    // package:id/name form, is that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
