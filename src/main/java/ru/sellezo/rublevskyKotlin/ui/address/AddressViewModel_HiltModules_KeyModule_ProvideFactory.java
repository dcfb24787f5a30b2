/*
 * Supplies the String key returned by AddressViewModel_HiltModules.KeyModule.provide. Both get and
 * the static provide reach it, and a null key is rejected rather than passed on.
 */
package ru.sellezo.rublevskyKotlin.ui.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single shared instance is built the first time create runs.
   */
  private static final class InstanceHolder {
    private static final AddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
