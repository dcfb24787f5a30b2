/*
 * Entry point interface through which Hilt injects a PayFragment, tied to that class by
 * OriginatingElement.
 */
package ru.sellezo.rublevsky.ui.pay;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayFragment.class
)
@GeneratedEntryPoint
public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment fragment);
}
