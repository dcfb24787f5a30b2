/*
 * Declares the method Hilt's fragment component calls to inject dependencies into
 * SettingsFragment, installed in FragmentComponent and linked to that fragment class by
 * @OriginatingElement.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
