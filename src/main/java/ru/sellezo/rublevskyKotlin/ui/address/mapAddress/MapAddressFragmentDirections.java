/*
 * Gives the map-address fragment its navigation actions, each of which delegates to the method of
 * the same name on NavGraphDirections. The fragment therefore navigates to the main, catalog,
 * basket, profile, other-list, QR and shops-map screens through graph-wide actions, and none of
 * them takes arguments.
 */
package ru.sellezo.rublevskyKotlin.ui.address.mapAddress;

import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class MapAddressFragmentDirections {
  /**
   * The private constructor blocks instantiation, since the class only groups static methods.
   */
  private MapAddressFragmentDirections() {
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
    // Although the name refers to the auth fragment, this is a graph-wide action and therefore
    // works from here too.
    return NavGraphDirections.actionAuthFragmentToProfileFragment();
  }

  public static NavDirections actionActivityToQrFragment() {
    return NavGraphDirections.actionActivityToQrFragment();
  }

  public static NavDirections actionActivityToShopsMapFragment() {
    return NavGraphDirections.actionActivityToShopsMapFragment();
  }
}
