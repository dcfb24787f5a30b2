/*
 * Entry point that injects a ProductImagesFragment's members.
 */
package ru.sellezo.rublevsky.ui.product;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface ProductImagesFragment_GeneratedInjector {
  void injectProductImagesFragment(ProductImagesFragment productImagesFragment);
}
