/*
 * Declares the entry point that injects dependencies into a ProductCatalogFragment.
 */
package ru.sellezo.rublevsky.ui.product_catalog;

public interface ProductCatalogFragment_GeneratedInjector {
  void injectProductCatalogFragment (ProductCatalogFragment target);
}
