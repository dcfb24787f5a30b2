/*
 * Static NavDirections factories, each returning the global action of the same name from
 * NavGraphDirections. Callers use them to navigate from this destination along the graph's shared
 * routes, such as those to the catalog, basket, profile, QR and shops-map screens.
 */
package ru.sellezo.rublevsky.ui.shops_map;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class FirstOpenShopDialogDirections {
  /**
   * Private constructor: the class holds only static factories and is never instantiated.
   */
  private FirstOpenShopDialogDirections() {
  }

  @NonNull
  public static NavDirections actionActivityToMainFragment() {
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
