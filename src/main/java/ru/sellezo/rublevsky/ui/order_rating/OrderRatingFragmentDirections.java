/*
 * Exposes the navigation graph's global actions for this fragment, each method returning the
 * NavDirections that NavGraphDirections gives for the action of the same name. It holds no state
 * and adds no arguments, so callers pass the result straight to a NavController.
 */
package ru.sellezo.rublevsky.ui.order_rating;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class OrderRatingFragmentDirections {
  /**
   * The private constructor keeps the class a static holder with no instances.
   */
  private OrderRatingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionActivityToMainFragment() {
    // Each method delegates unchanged, so a change to the global action in NavGraphDirections
    // applies here too.
    return NavGraphDirections.actionActivityToMainFragment();
  }

  @NonNull
  public static NavDirections actionActivityToProductCatalogFragment() {
    return NavGraphDirections.actionActivityToProductCatalogFragment();
  }

  @NonNull
  public static NavDirections actionActivityToBasketFragment() {
    return NavGraphDirections.actionActivityToBasketFragment();
  }

  @NonNull
  public static NavDirections actionActivityToProfileFragment() {
    return NavGraphDirections.actionActivityToProfileFragment();
  }

  @NonNull
  public static NavDirections actionActivityToOtherListFragment() {
    return NavGraphDirections.actionActivityToOtherListFragment();
  }

  @NonNull
  public static NavDirections actionAuthFragmentToProfileFragment() {
    return NavGraphDirections.actionAuthFragmentToProfileFragment();
  }

  @NonNull
  public static NavDirections actionActivityToQrFragment() {
    return NavGraphDirections.actionActivityToQrFragment();
  }

  @NonNull
  public static NavDirections actionActivityToShopsMapFragment() {
    return NavGraphDirections.actionActivityToShopsMapFragment();
  }
}
