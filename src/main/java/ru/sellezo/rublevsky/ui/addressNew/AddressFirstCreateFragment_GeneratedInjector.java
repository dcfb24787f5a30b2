/*
 * Declares the injection entry point that fills an AddressFirstCreateFragment's injected fields.
 */
package ru.sellezo.rublevsky.ui.addressNew;

public interface AddressFirstCreateFragment_GeneratedInjector {
  void injectAddressFirstCreateFragment(AddressFirstCreateFragment addressFirstCreateFragment);
}
