/*
 * Hilt entry point in the fragment component. Its single method lets the component inject the
 * repository fields of a NotiFragment.
 */
package ru.sellezo.rublevsky.ui.noti;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotiFragment_GeneratedInjector {
  void injectNotiFragment(NotiFragment notiFragment);
}
