/*
 * Declares one method that accepts a SelfPickAddressFragment and returns nothing.
 */
package ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress;

public interface SelfPickAddressFragment_GeneratedInjector {
  void injectSelfPickAddressFragment(SelfPickAddressFragment selfPickAddressFragment);
}
