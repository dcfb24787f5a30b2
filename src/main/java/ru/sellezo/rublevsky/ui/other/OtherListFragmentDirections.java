/*
 * Static factory for the navigation actions reachable from the other-list screen. Two local
 * actions lead to the about and support destinations and are built as ActionOnlyNavDirections with
 * no arguments. The eight global actions forward to NavGraphDirections, so the same global ids can
 * be reached through this class.
 */
package ru.sellezo.rublevsky.ui.other;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class OtherListFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private OtherListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOtherListFragmentToAboutFragment() {
    // Carries only the action id. The destination and any transition come from the navigation
    // graph resource.
    return new ActionOnlyNavDirections(R.id.action_otherListFragment_to_aboutFragment);
  }

  @NonNull
  public static NavDirections actionOtherListFragmentToSupportFragment() {
    return new ActionOnlyNavDirections(R.id.action_otherListFragment_to_supportFragment);
  }

  /**
   * Global actions delegate to NavGraphDirections and therefore return the same directions as
   * calling it directly.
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
