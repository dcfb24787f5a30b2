/*
 * Static shortcuts to the navigation graph's global actions. Each method only forwards to the
 * matching NavGraphDirections factory and returns its NavDirections unchanged, for passing to a
 * NavController. The private constructor keeps the class from being instantiated, so it is used
 * only through its static methods.
 */
package ru.sellezo.rublevsky.ui.base;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class DevModeDialogDirections {
  private DevModeDialogDirections() {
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
