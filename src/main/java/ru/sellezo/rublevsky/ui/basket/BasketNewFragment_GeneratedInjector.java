/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * BasketNewFragment's @Inject fields are filled by injectBasketNewFragment.
 */
package ru.sellezo.rublevsky.ui.basket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasketNewFragment_GeneratedInjector {
  void injectBasketNewFragment(BasketNewFragment basketNewFragment);
}
