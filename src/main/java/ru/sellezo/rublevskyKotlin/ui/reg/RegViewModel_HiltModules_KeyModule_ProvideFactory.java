/*
 * Exposes KeyModule.provide as a Dagger Factory of String; create hands out a single shared
 * instance, built by the nested holder class on first access.
 */
package ru.sellezo.rublevskyKotlin.ui.reg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if provide returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(RegViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
