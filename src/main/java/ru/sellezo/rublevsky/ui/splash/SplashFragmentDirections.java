/*
 * Static factories for the navigation actions available from the splash screen, each returning
 * NavDirections with no arguments. The four splash actions, to main, onboarding, phone
 * registration and address start, are wrapped in ActionOnlyNavDirections by id. The eight global
 * actions delegate to NavGraphDirections, so their targets are defined there once.
 */
package ru.sellezo.rublevsky.ui.splash;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.sellezo.rublevsky.NavGraphDirections;
import ru.sellezo.rublevsky.R;

public class SplashFragmentDirections {
  /**
   * The private constructor keeps the class static-only; nothing creates an instance.
   */
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToMainFragment() {
    // SplashFragment navigates the main and registration actions by their raw ids rather than
    // through these factories, so renaming either action id touches both places.
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToOnboardingFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToRegistrationPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_registrationPhoneFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToAddressStartFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_addressStartFragment);
  }

  /**
   * Because of the delegation, a global action changed in NavGraphDirections changes here too.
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
