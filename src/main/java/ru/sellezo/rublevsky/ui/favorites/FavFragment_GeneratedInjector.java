/*
 * A Hilt entry point installed in the fragment component; its single method lets that component
 * inject FavFragment's fields.
 */
package ru.sellezo.rublevsky.ui.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavFragment_GeneratedInjector {
  void injectFavFragment(FavFragment favFragment);
}
