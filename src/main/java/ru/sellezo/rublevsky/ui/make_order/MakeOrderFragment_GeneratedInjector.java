/*
 * Hilt entry point installed in the fragment component. Its inject method fills the @Inject
 * repository fields of MakeOrderFragment so they are set before initView uses them.
 */
package ru.sellezo.rublevsky.ui.make_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MakeOrderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MakeOrderFragment_GeneratedInjector {
  void injectMakeOrderFragment(MakeOrderFragment makeOrderFragment);
}
