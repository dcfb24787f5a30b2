/*
 * Dagger injector interface with one method that injects members into a RegistrationPhoneFragment.
 */
package ru.sellezo.rublevsky.ui.reg.phone;

public interface RegistrationPhoneFragment_GeneratedInjector {
  void injectRegistrationPhoneFragment(RegistrationPhoneFragment registrationPhoneFragment);
}
