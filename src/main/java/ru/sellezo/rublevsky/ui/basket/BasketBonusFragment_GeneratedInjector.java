/*
 * Declares the one method through which a BasketBonusFragment receives its injected fields.
 */
package ru.sellezo.rublevsky.ui.basket;

public interface BasketBonusFragment_GeneratedInjector {
  void injectBasketBonusFragment(BasketBonusFragment basketBonusFragment);
}
