/*
 * Collects the navigation actions reachable from the date-pick dialog, each a static method that
 * returns the matching NavDirections from NavGraphDirections unchanged. No action takes arguments,
 * so the result can go straight to a NavController. The class holds no state.
 */
package ru.sellezo.rublevskyKotlin.ui.cardCreate.dialogs;

import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class DatePickDialogDirections {
  /**
   * Private, so the class is used only through its static methods and is never instantiated.
   */
  private DatePickDialogDirections() {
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

  /**
   * Named for the auth fragment as its source, yet it comes from the same NavGraphDirections as
   * the other actions.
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
