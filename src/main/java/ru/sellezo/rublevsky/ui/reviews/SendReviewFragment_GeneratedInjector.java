/*
 * Hilt entry point installed in FragmentComponent, declaring the method through which a
 * SendReviewFragment instance is handed to its injector.
 */
package ru.sellezo.rublevsky.ui.reviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendReviewFragment_GeneratedInjector {
  void injectSendReviewFragment(SendReviewFragment sendReviewFragment);
}
