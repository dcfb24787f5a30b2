/*
 * Hilt entry point in the fragment component; its single method lets Hilt write the injected
 * repository fields of an OrderDetailNewFragment.
 */
package ru.sellezo.rublevsky.ui.orders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderDetailNewFragment_GeneratedInjector {
  void injectOrderDetailNewFragment(OrderDetailNewFragment orderDetailNewFragment);
}
