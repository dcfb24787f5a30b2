/*
 * Gives code working from the connection-error screen access to the navigation graph's top-level
 * actions. Each static method simply forwards to the matching NavGraphDirections factory and
 * returns its NavDirections. A NavController can navigate with the result to reach the main,
 * catalog, basket, profile, other-list, QR or shops-map screens.
 */
package ru.sellezo.rublevsky.ui.error_connection;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class ErrorConnectionFragmentDirections {
  /**
   * The private constructor keeps this holder of static factories from being instantiated.
   */
  private ErrorConnectionFragmentDirections() {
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
