/*
 * Declares the one method through which Hilt injects NotiSettingsFragment's @Inject fields.
 */
package ru.sellezo.rublevsky.ui.noti_settings;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = NotiSettingsFragment.class)
public interface NotiSettingsFragment_GeneratedInjector {
  void injectNotiSettingsFragment(NotiSettingsFragment notiSettingsFragment);
}
