/*
 * Declares the entry point that fills a MyAddressesFragment's injected fields.
 */
package ru.sellezo.rublevsky.ui.my_addresses;

public interface MyAddressesFragment_GeneratedInjector {
  void injectMyAddressesFragment(MyAddressesFragment myAddressesFragment);
}
