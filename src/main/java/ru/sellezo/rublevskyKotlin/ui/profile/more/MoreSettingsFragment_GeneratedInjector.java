/*
 * Declares the method Hilt's fragment component calls to inject dependencies into
 * MoreSettingsFragment, installed in FragmentComponent and linked to that fragment class by
 * @OriginatingElement.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoreSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoreSettingsFragment_GeneratedInjector {
  void injectMoreSettingsFragment(MoreSettingsFragment moreSettingsFragment);
}
