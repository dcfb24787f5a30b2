/*
 * Supplies navigation directions for the catalog screen. Its own two actions, to the product and
 * search screens, are built as argument-free ActionOnlyNavDirections from their action ids; the
 * graph-wide actions delegate to the matching NavGraphDirections methods so callers can reach them
 * from this class too.
 */
package ru.sellezo.rublevsky.ui.product_catalog;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class ProductCatalogFragmentDirections {
  /**
   * Only the static factories are meant to be used; no instance is created.
   */
  private ProductCatalogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProductCatalogFragmentToProductFragment() {
    // Each call returns a new directions object with no arguments.
    return new ActionOnlyNavDirections(R.id.action_productCatalogFragment_to_productFragment);
  }

  @NonNull
  public static NavDirections actionProductCatalogFragmentToSearchProductFragment() {
    return new ActionOnlyNavDirections(R.id.action_productCatalogFragment_to_searchProductFragment);
  }

  @NonNull
  public static NavDirections actionActivityToMainFragment() {
    // Graph-level actions are forwarded unchanged, so they behave as if called on
    // NavGraphDirections.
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
