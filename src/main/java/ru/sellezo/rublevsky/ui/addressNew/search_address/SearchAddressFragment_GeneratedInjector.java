/*
 * Declares the one method that gives a SearchAddressFragment its injected dependencies.
 */
package ru.sellezo.rublevsky.ui.addressNew.search_address;

public interface SearchAddressFragment_GeneratedInjector {
  void injectSearchAddressFragment(SearchAddressFragment searchAddressFragment);
}
