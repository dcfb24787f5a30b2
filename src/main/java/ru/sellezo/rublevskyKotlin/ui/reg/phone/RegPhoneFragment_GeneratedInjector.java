package ru.sellezo.rublevskyKotlin.ui.reg.phone;

/**
 * Entry point through which a Dagger component fills the injected members of a RegPhoneFragment.
 */
public interface RegPhoneFragment_GeneratedInjector {
  void injectRegPhoneFragment(RegPhoneFragment regPhoneFragment);
}
