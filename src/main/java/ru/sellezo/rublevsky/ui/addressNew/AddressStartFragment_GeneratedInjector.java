/*
 * Declares the injection entry point that fills an AddressStartFragment's injected fields.
 */
package ru.sellezo.rublevsky.ui.addressNew;

public interface AddressStartFragment_GeneratedInjector {
  void injectAddressStartFragment(AddressStartFragment addressStartFragment);
}
