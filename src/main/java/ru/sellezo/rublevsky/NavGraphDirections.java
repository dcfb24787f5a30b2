/*
 * Builds navigation actions for the app's navigation graph. Each static factory wraps one action
 * ID from R in an ActionOnlyNavDirections, which carries no arguments, ready to pass to
 * NavController.navigate. Seven actions start at the activity level and one starts from the auth
 * fragment.
 */
package ru.sellezo.rublevsky;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphDirections {
  /**
   * The private constructor keeps the class to its static factories; it is never instantiated
   * here.
   */
  private NavGraphDirections() {
  }

  /**
   * Each call returns a new directions object. The action ID has to exist in the graph the
   * controller uses, or navigate throws.
   */
  public static NavDirections actionActivityToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_Activity_to_mainFragment);
  }

  public static NavDirections actionActivityToProductCatalogFragment() {
    return new ActionOnlyNavDirections(R.id.action_Activity_to_productCatalogFragment);
  }

  public static NavDirections actionActivityToBasketFragment() {
    return new ActionOnlyNavDirections(R.id.action_Activity_to_basketFragment);
  }

  public static NavDirections actionActivityToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_Activity_to_profileFragment);
  }

  public static NavDirections actionActivityToOtherListFragment() {
    return new ActionOnlyNavDirections(R.id.action_Activity_to_otherListFragment);
  }

  public static NavDirections actionAuthFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_authFragment_to_profileFragment);
  }

  public static NavDirections actionActivityToQrFragment() {
    return new ActionOnlyNavDirections(R.id.action_Activity_to_qrFragment);
  }

  public static NavDirections actionActivityToShopsMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_Activity_to_shopsMapFragment);
  }
}
