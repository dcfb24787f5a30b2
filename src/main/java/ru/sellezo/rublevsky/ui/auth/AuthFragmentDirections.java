/*
 * Navigation directions available from the auth screen. Only the first method builds a local
 * action, to the about screen. Every other method returns a graph-wide action from
 * NavGraphDirections, so those destinations are reachable from here too. The private constructor
 * keeps the class to static use only.
 */
package ru.sellezo.rublevsky.ui.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class AuthFragmentDirections {
  private AuthFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOtherAuthFragmentToAboutFragment() {
    // ActionOnlyNavDirections carries just the action id, with no arguments bundled.
    return new ActionOnlyNavDirections(R.id.action_otherAuthFragment_to_aboutFragment);
  }

  @NonNull
  public static NavDirections actionActivityToMainFragment() {
    // Delegating keeps each global action id defined in one place, NavGraphDirections.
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
