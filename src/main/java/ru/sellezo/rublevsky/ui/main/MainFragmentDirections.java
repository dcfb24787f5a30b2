/*
 * Static factory of navigation directions from the main fragment. Three methods wrap the main
 * fragment's own action ids in ActionOnlyNavDirections, which carries an action id and no
 * arguments. The rest forward to NavGraphDirections for graph-level actions. The private
 * constructor keeps the class from being instantiated.
 */
package ru.sellezo.rublevsky.ui.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  /**
   * Handing this to a NavController's navigate resolves the action against the current
   * destination, so it has to be used while the main fragment is current, or the navigation
   * component rejects the unknown action.
   */
  public static NavDirections actionMainFragmentToProductCatalogFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_productCatalogFragment);
  }

  public static NavDirections actionMainFragmentToProductFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_productFragment);
  }

  public static NavDirections actionMainFragmentToSearchProductFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_searchProductFragment);
  }

  /**
   * This and the following methods add nothing to NavGraphDirections; they let callers reach the
   * global actions through this class too.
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
