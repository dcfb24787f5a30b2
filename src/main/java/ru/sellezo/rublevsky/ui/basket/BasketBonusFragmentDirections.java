/*
 * Static factories for the navigation actions available from the bonus screen: one action leads to
 * the pay screen, and the rest forward to the app-wide actions in NavGraphDirections.
 */
package ru.sellezo.rublevsky.ui.basket;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class BasketBonusFragmentDirections {
  /**
   * The private constructor keeps this class a holder of static factories only.
   */
  private BasketBonusFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBasketBonusFragmentToBasketPayFragment() {
    // This is the only action that belongs to this screen, and it carries no arguments.
    return new ActionOnlyNavDirections(R.id.action_basketBonusFragment_to_basketPayFragment);
  }

  @NonNull
  public static NavDirections actionActivityToMainFragment() {
    // This and the following factories return the shared graph-level actions unchanged.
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
