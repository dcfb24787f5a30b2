/*
 * Entry point interface through which Hilt injects an OtherListFragment, tied to that class by
 * OriginatingElement.
 */
package ru.sellezo.rublevsky.ui.other;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtherListFragment.class
)
@GeneratedEntryPoint
public interface OtherListFragment_GeneratedInjector {
  void injectOtherListFragment(OtherListFragment fragment);
}
