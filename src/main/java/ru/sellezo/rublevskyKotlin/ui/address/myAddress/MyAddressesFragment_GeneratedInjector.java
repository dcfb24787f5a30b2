/*
 * Declares one method that accepts a MyAddressesFragment and returns nothing.
 */
package ru.sellezo.rublevskyKotlin.ui.address.myAddress;

public interface MyAddressesFragment_GeneratedInjector {
  void injectMyAddressesFragment(MyAddressesFragment myAddressesFragment);
}
