/*
 * Navigation actions available from the checkout screen: one local action to the address screen,
 * plus the global actions from NavGraphDirections that are shared across the graph.
 */
package ru.sellezo.rublevsky.ui.make_order;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class MakeOrderFragmentDirections {
  /**
   * Static methods only; the class is never instantiated.
   */
  private MakeOrderFragmentDirections() {
  }

  /**
   * This action carries no arguments. MakeOrderFragment uses the same action id but navigates with
   * a bundle holding addressForOrder, which this object cannot supply.
   */
  @NonNull
  public static NavDirections actionMakeOrderFragmentToAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_makeOrderFragment_to_addressFragment);
  }

  /**
   * Each remaining method returns the shared global action unchanged.
   */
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
