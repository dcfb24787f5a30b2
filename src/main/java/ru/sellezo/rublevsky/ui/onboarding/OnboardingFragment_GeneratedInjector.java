/*
 * Declares the one method through which Hilt injects OnboardingFragment's @Inject fields.
 */
package ru.sellezo.rublevsky.ui.onboarding;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = OnboardingFragment.class)
public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
