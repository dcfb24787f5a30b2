/*
 * Supplies the navigation actions available from AddressStartFragment. Two of them belong to this
 * screen and wrap a resource action id directly. The rest delegate to the NavGraphDirections
 * method of the same name and so share the graph-level destinations. No state is kept between
 * calls.
 */
package ru.sellezo.rublevskyKotlin.ui.address.startAddresses;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class AddressStartFragmentDirections {
  /**
   * Private so the class serves only as a holder of static methods.
   */
  private AddressStartFragmentDirections() {
  }

  public static NavDirections actionAddressStartFragmentToAddressFirstCreateFragment() {
    // ActionOnlyNavDirections carries just the action id with an empty arguments bundle, so the
    // target screen receives no arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_addressStartFragment_to_addressFirstCreateFragment);
  }

  public static NavDirections actionAddressStartFragmentToSelfPickupFragment() {
    return new ActionOnlyNavDirections(R.id.action_addressStartFragment_to_selfPickupFragment);
  }

  /**
   * From here on each method only forwards to the shared graph action.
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
