/*
 * Declares the single call that fills a ShopsMapFragment's injected fields.
 */
package ru.sellezo.rublevsky.ui.shops_map;

public interface ShopsMapFragment_GeneratedInjector {
  void injectShopsMapFragment(ShopsMapFragment shopsMapFragment);
}
