/*
 * Declares the method Hilt calls to inject AddressCreateEditFragment's dependencies.
 */
package ru.sellezo.rublevskyKotlin.ui.address.addressCreateEdit;

public interface AddressCreateEditFragment_GeneratedInjector {
  void injectAddressCreateEditFragment(AddressCreateEditFragment addressCreateEditFragment);
}
