/*
 * Declares one method that accepts an AddressStartFragment and returns nothing.
 */
package ru.sellezo.rublevskyKotlin.ui.address.startAddresses;

public interface AddressStartFragment_GeneratedInjector {
  void injectAddressStartFragment(AddressStartFragment addressStartFragment);
}
