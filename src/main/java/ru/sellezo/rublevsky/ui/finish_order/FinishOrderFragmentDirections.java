/*
 * Static accessors that give this screen the navigation graph's global actions. Each one returns
 * the result of the matching NavGraphDirections call, so callers can reach main, catalog, basket,
 * profile, other list, QR and shops-map destinations without referring to the graph class
 * directly.
 */
package ru.sellezo.rublevsky.ui.finish_order;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class FinishOrderFragmentDirections {
  /**
   * The private constructor means the class is only a holder for static methods and is never
   * instantiated.
   */
  private FinishOrderFragmentDirections() {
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

  /**
   * Unlike the others, this action's name starts from the auth fragment, but it is still the
   * global action shared through NavGraphDirections.
   */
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
