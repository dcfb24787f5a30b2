/*
 * Declares a Hilt entry point in the fragment component. The component implements it to inject the
 * @Inject fields of ErrorConnectionFragment, and it is tagged with that class as its origin.
 */
package ru.sellezo.rublevsky.ui.error_connection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorConnectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ErrorConnectionFragment_GeneratedInjector {
  void injectErrorConnectionFragment(ErrorConnectionFragment errorConnectionFragment);
}
