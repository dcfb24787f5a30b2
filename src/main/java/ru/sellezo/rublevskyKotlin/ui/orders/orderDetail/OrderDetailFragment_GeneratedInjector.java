/*
 * Declares one method that injects dependencies into a given OrderDetailFragment.
 */
package ru.sellezo.rublevskyKotlin.ui.orders.orderDetail;

public interface OrderDetailFragment_GeneratedInjector {
  void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);
}
