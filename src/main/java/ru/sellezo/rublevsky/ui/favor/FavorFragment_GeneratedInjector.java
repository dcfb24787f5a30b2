/*
 * Declares a Hilt entry point in the fragment component. The component implements it to inject the
 * @Inject fields of FavorFragment, which is named as its origin.
 */
package ru.sellezo.rublevsky.ui.favor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavorFragment_GeneratedInjector {
  void injectFavorFragment(FavorFragment favorFragment);
}
