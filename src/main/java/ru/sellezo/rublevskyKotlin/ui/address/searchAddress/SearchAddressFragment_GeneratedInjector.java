/*
 * Declares one method that accepts a SearchAddressFragment and returns nothing.
 */
package ru.sellezo.rublevskyKotlin.ui.address.searchAddress;

public interface SearchAddressFragment_GeneratedInjector {
  void injectSearchAddressFragment(SearchAddressFragment searchAddressFragment);
}
