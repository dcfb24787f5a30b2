/*
 * Hilt entry point installed in the fragment component; its one method lets the component inject a
 * QrFragment's fields.
 */
package ru.sellezo.rublevsky.ui.qr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QrFragment_GeneratedInjector {
  void injectQrFragment(QrFragment fragment);
}
