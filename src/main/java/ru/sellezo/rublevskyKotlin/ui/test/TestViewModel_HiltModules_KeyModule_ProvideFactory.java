/*
 * Wraps KeyModule.provide as a Dagger Factory of String; create always returns one shared
 * instance, which the nested holder class creates the first time it is touched.
 */
package ru.sellezo.rublevskyKotlin.ui.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null, instead of passing a null key into the set.
    return Preconditions.checkNotNullFromProvides(TestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
