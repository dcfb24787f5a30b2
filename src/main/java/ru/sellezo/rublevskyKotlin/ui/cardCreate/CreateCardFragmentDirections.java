/*
 * Offers the navigation actions reachable from CreateCardFragment as static methods. Each one
 * delegates to the same-named NavGraphDirections method and returns its result unchanged. No state
 * is held, so edits to destinations belong in the shared graph actions.
 */
package ru.sellezo.rublevskyKotlin.ui.cardCreate;

import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class CreateCardFragmentDirections {
  /**
   * Private so the class is never instantiated and is used only through its static methods.
   */
  private CreateCardFragmentDirections() {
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
