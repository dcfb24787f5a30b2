/*
 * Declares the method Hilt's fragment component calls to inject dependencies into
 * OrdersListFragment, installed in FragmentComponent and linked to that fragment class by
 * @OriginatingElement.
 */
package ru.sellezo.rublevskyKotlin.ui.orders.orderList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrdersListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrdersListFragment_GeneratedInjector {
  void injectOrdersListFragment(
      OrdersListFragment ordersListFragment);
}
