/*
 * Offers the navigation actions reachable from AwardsFragment as static methods. Each one returns
 * the NavDirections built by the NavGraphDirections method with the same name. No state is held,
 * so the destinations are defined entirely by the shared graph actions.
 */
package ru.sellezo.rublevskyKotlin.ui.awards;

import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class AwardsFragmentDirections {
  /**
   * Private so the class is never instantiated and is used only through its static methods.
   */
  private AwardsFragmentDirections() {
  }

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
