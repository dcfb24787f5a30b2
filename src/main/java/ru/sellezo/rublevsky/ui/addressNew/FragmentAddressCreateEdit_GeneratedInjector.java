/*
 * Declares the injection entry point that fills a FragmentAddressCreateEdit's injected field.
 */
package ru.sellezo.rublevsky.ui.addressNew;

public interface FragmentAddressCreateEdit_GeneratedInjector {
  void injectFragmentAddressCreateEdit(FragmentAddressCreateEdit fragmentAddressCreateEdit);
}
