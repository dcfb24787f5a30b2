/*
 * Static factories for the navigation directions that lead out of the search screen; the results
 * are meant to be passed to a NavController. Only the action to the product screen belongs to this
 * screen itself. The others delegate to NavGraphDirections, so their destinations are defined
 * there and change with that class.
 */
package ru.sellezo.rublevsky.ui.search;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class SearchProductFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private SearchProductFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSearchProductFragmentToProductFragment() {
    // Wraps only the action id and carries no arguments.
    return new ActionOnlyNavDirections(R.id.action_searchProductFragment_to_productFragment);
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
