/*
 * Lists the navigation actions available from the notification list fragment, each a static method
 * that passes through the NavDirections built by NavGraphDirections. None takes arguments, so
 * callers can navigate with the returned value directly. The class keeps no state.
 */
package ru.sellezo.rublevskyKotlin.ui.noti.notiList;

import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class NotificationListFragmentDirections {
  /**
   * Private constructor keeps the class from being instantiated; only its static methods are meant
   * to be used.
   */
  private NotificationListFragmentDirections() {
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
   * Names the auth fragment as its source but delegates to NavGraphDirections like every other
   * action here.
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
