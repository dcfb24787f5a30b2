/*
 * Hilt entry point in the fragment component. Its single method lets the component set the
 * repository fields of a NotiListFragment.
 */
package ru.sellezo.rublevsky.ui.noti;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotiListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotiListFragment_GeneratedInjector {
  void injectNotiListFragment(NotiListFragment notiListFragment);
}
