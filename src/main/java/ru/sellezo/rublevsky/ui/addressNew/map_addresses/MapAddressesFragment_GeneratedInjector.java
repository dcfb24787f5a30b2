/*
 * Entry point through which a MapAddressesFragment receives its injected members.
 */
package ru.sellezo.rublevsky.ui.addressNew.map_addresses;

public interface MapAddressesFragment_GeneratedInjector {
  void injectMapAddressesFragment(MapAddressesFragment mapAddressesFragment);
}
