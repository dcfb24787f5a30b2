/*
 * Declares the method Hilt calls to inject MapAddressFragment's dependencies.
 */
package ru.sellezo.rublevskyKotlin.ui.address.mapAddress;

public interface MapAddressFragment_GeneratedInjector {
  void injectMapAddressFragment(MapAddressFragment mapAddressFragment);
}
