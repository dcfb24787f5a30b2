/*
 * Static factory for the navigation actions reachable from the pay screen. One local action leads
 * to the finish-order destination as an ActionOnlyNavDirections without arguments. The eight
 * global actions forward to NavGraphDirections.
 */
package ru.sellezo.rublevsky.ui.pay;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class PayFragmentDirections {
  /**
   * Private so no instance can be made. All members are static.
   */
  private PayFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPayFragmentToFinishOrderFragment() {
    // Carries only the action id. Arguments, if any, are not supplied through this method.
    return new ActionOnlyNavDirections(R.id.action_payFragment_to_finishOrderFragment);
  }

  @NonNull
  public static NavDirections actionActivityToMainFragment() {
    // Delegates to the graph-wide action, returning the same directions as NavGraphDirections.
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
