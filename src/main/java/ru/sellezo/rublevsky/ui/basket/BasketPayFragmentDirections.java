/*
 * Static factories for navigation actions that leave the payment screen. One builds the local
 * action to the main screen. The rest return NavGraphDirections' global actions, which can be
 * reached from any destination.
 */
package ru.sellezo.rublevsky.ui.basket;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class BasketPayFragmentDirections {
  /**
   * Private constructor, because the class holds only static methods and is never instantiated.
   */
  private BasketPayFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBasketPayFragmentToMainFragment() {
    // ActionOnlyNavDirections carries no arguments, so this path lacks the order_finish flag that
    // BasketPayFragment adds when it navigates by id.
    return new ActionOnlyNavDirections(R.id.action_basketPayFragment_to_mainFragment);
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
