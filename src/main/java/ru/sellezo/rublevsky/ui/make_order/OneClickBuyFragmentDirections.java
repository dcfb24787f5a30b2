/*
 * Exposes the navigation graph's global actions to this screen, each method returning the matching
 * NavGraphDirections action unchanged and with no arguments attached.
 */
package ru.sellezo.rublevsky.ui.make_order;

import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class OneClickBuyFragmentDirections {
  /**
   * The private constructor keeps the class to static methods only.
   */
  private OneClickBuyFragmentDirections() {
  }

  /**
   * The result can be passed straight to a NavController's navigate call.
   */
  public static NavDirections actionActivityToMainFragment() {
    return NavGraphDirections.actionActivityToMainFragment();
  }

  public static NavDirections actionActivityToProductCatalogFragment() {
    return NavGraphDirections.actionActivityToProductCatalogFragment();
  }

  public static NavDirections actionActivityToBasketFragment() {
    return NavGraphDirections.actionActivityToBasketFragment();
  }

  public static NavDirections actionActivityToProfileFragment() {
    return NavGraphDirections.actionActivityToProfileFragment();
  }

  public static NavDirections actionActivityToOtherListFragment() {
    return NavGraphDirections.actionActivityToOtherListFragment();
  }

  /**
   * Though named from the auth screen, this action is taken from NavGraphDirections like the rest.
   */
  public static NavDirections actionAuthFragmentToProfileFragment() {
    return NavGraphDirections.actionAuthFragmentToProfileFragment();
  }

  public static NavDirections actionActivityToQrFragment() {
    return NavGraphDirections.actionActivityToQrFragment();
  }

  public static NavDirections actionActivityToShopsMapFragment() {
    return NavGraphDirections.actionActivityToShopsMapFragment();
  }
}
