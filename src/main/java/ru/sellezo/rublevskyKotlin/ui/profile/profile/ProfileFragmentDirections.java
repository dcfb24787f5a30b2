/*
 * Static factory methods that return the NavDirections for navigation from the profile screen. One
 * action leads from the profile screen to the orders screen and is built here. All the others
 * forward to the NavGraphDirections method of the same name.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class ProfileFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, since it is only a holder of
   * static methods.
   */
  private ProfileFragmentDirections() {
  }

  /**
   * This action takes no arguments, so it is wrapped in a plain ActionOnlyNavDirections that holds
   * only the action id from R.id. Renaming that action in the navigation graph changes the R.id
   * constant and breaks this line.
   */
  @NonNull
  public static NavDirections actionProfileFragmentToOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_ordersFragment);
  }

  /**
   * The actions from here on are the graph-wide ones, forwarded unchanged to NavGraphDirections.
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
