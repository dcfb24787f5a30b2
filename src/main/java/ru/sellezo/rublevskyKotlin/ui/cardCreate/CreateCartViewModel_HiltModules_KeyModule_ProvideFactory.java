/*
 * Exposes KeyModule's string as a Dagger Factory. Both get and the static provide return it after
 * a null check that throws if the module method yields null.
 */
package ru.sellezo.rublevskyKotlin.ui.cardCreate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateCartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first call to create, so the single shared instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final CreateCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
