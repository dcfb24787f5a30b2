/*
 * Hilt entry point in the fragment component; its method takes a BannerFragment so that its
 * productRepository field can be injected.
 */
package ru.sellezo.rublevsky.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BannerFragment_GeneratedInjector {
  void injectBannerFragment(BannerFragment bannerFragment);
}
