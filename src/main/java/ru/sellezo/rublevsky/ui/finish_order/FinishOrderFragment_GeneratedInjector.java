/*
 * Hilt entry point in the fragment component; its single method receives the fragment so that the
 * fields marked @Inject can be filled.
 */
package ru.sellezo.rublevsky.ui.finish_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FinishOrderFragment_GeneratedInjector {
  void injectFinishOrderFragment(FinishOrderFragment finishOrderFragment);
}
