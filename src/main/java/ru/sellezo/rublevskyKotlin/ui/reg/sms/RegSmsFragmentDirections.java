/*
 * Gives the SMS registration screen its navigation actions. It has one action of its own, to the
 * address start screen, and the rest are graph-wide actions, each forwarded to the same-named
 * NavGraphDirections method.
 */
package ru.sellezo.rublevskyKotlin.ui.reg.sms;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class RegSmsFragmentDirections {
  /**
   * Private, so the class only serves static factories.
   */
  private RegSmsFragmentDirections() {
  }

  public static NavDirections actionRegistrationSmsFragmentToAddressStartFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty arguments bundle, so the
    // target screen gets no arguments by this route.
    return new ActionOnlyNavDirections(R.id.action_registrationSmsFragment_to_addressStartFragment);
  }

  /**
   * From here on the methods add nothing of their own, so changing a graph-wide action means
   * changing NavGraphDirections, not this class.
   */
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
