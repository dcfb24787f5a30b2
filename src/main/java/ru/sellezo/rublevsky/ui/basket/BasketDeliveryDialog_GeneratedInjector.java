/*
 * Hilt entry point whose injectBasketDeliveryDialog fills the @Inject fields of a
 * BasketDeliveryDialog.
 */
package ru.sellezo.rublevsky.ui.basket;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketDeliveryDialog.class
)
@GeneratedEntryPoint
public interface BasketDeliveryDialog_GeneratedInjector {
  void injectBasketDeliveryDialog(BasketDeliveryDialog basketDeliveryDialog);
}
