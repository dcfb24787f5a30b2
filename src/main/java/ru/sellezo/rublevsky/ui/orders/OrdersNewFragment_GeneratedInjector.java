/*
 * Declares the single method that injects dependencies into an OrdersNewFragment.
 */
package ru.sellezo.rublevsky.ui.orders;

public interface OrdersNewFragment_GeneratedInjector {
  void injectOrdersNewFragment(OrdersNewFragment ordersNewFragment);
}
