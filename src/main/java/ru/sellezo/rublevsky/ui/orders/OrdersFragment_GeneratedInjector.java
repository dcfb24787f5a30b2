/*
 * Declares the single method that injects dependencies into an OrdersFragment.
 */
package ru.sellezo.rublevsky.ui.orders;

public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
