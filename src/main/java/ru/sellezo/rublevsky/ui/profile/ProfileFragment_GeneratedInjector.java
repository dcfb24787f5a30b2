/*
 * Declares the one method that injects a ProfileFragment's members.
 */
package ru.sellezo.rublevsky.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
