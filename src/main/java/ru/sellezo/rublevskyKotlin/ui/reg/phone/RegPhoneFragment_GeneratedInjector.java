package ru.sellezo.rublevskyKotlin.ui.reg.phone;

import ru.sellezo.rublevsky.ui.reg.phone.RegistrationPhoneFragment;

/**
 * Entry point through which a Dagger component fills the injected members of the phone screen;
 * the graph serves it with the Java RegistrationPhoneFragment.
 */
public interface RegPhoneFragment_GeneratedInjector {
  void injectRegPhoneFragment(RegistrationPhoneFragment regPhoneFragment);
}
