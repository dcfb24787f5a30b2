/*
 * Declares the hook through which a ProfileEditFragment instance receives its injected members.
 */
package ru.sellezo.rublevsky.ui.profile.edit;

public interface ProfileEditFragment_GeneratedInjector {
  void injectProfileEditFragment(ProfileEditFragment profile);
}
