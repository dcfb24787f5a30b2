/*
 * Hilt entry point installed in the fragment component, exposing the method that injects an
 * AddressFragment's fields.
 */
package ru.sellezo.rublevsky.ui.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressFragment_GeneratedInjector {
  void injectAddressFragment(AddressFragment addressFragment);
}
