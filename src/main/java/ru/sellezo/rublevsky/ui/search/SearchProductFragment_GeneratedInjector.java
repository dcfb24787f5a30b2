/*
 * Entry point installed in the Hilt fragment component, letting that component inject a
 * SearchProductFragment's fields.
 */
package ru.sellezo.rublevsky.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchProductFragment_GeneratedInjector {
  void injectSearchProductFragment(SearchProductFragment searchProductFragment);
}
