/*
 * Hilt entry point in the fragment component through which AwardsFragment receives its injected
 * fields.
 */
package ru.sellezo.rublevsky.ui.awards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AwardsFragment_GeneratedInjector {
  void injectAwardsFragment(AwardsFragment awardsFragment);
}
