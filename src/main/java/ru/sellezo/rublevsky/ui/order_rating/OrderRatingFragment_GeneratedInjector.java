/*
 * Hilt entry point installed in the fragment component; its single method lets Hilt fill an
 * OrderRatingFragment's injected fields from that component.
 */
package ru.sellezo.rublevsky.ui.order_rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderRatingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderRatingFragment_GeneratedInjector {
  void injectOrderRatingFragment(OrderRatingFragment orderRatingFragment);
}
