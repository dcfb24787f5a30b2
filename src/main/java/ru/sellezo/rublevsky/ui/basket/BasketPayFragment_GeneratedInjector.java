/*
 * Hilt entry point whose one method injects a BasketPayFragment.
 */
package ru.sellezo.rublevsky.ui.basket;

public interface BasketPayFragment_GeneratedInjector {
  void injectBasketPayFragment(BasketPayFragment basketPayFragment);
}
