/*
 * Gives code working from the success sheet access to the navigation graph's top-level actions.
 * Each static method forwards to the matching NavGraphDirections factory and returns its
 * NavDirections unchanged. The result can be passed to a NavController's navigate call to reach
 * the main, catalog, basket, profile, other-list, QR or shops-map screens.
 */
package ru.sellezo.rublevsky.ui.create_new_card.success_created_card;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class SuccessCreatedCardBottomSheetDialogDirections {
  /**
   * The private constructor keeps the class from being instantiated; it holds only static
   * factories.
   */
  private SuccessCreatedCardBottomSheetDialogDirections() {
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
   * This one keeps its auth-to-profile name but is still a plain forward like the others.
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
