/*
 * Hilt entry point whose injectBasketFragment fills the @Inject fields of a BasketFragment.
 */
package ru.sellezo.rublevsky.ui.basket;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketFragment.class
)
@GeneratedEntryPoint
public interface BasketFragment_GeneratedInjector {
  void injectBasketFragment(BasketFragment basketFragment);
}
