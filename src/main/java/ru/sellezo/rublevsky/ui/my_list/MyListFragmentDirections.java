/*
 * Exposes the graph-wide navigation actions under this screen's class by returning the matching
 * NavGraphDirections action for each one. It has a private constructor and static methods only, so
 * it is never instantiated. Every method adds nothing of its own and returns the shared
 * NavDirections object directly, so a change to an action's destination in the graph applies here
 * too.
 */
package ru.sellezo.rublevsky.ui.my_list;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;

public class MyListFragmentDirections {
    private MyListFragmentDirections() {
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
