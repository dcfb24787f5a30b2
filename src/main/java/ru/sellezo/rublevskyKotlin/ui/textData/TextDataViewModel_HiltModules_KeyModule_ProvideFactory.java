/*
 * Hands KeyModule's view model key string to Dagger through one shared factory instance.
 */
package ru.sellezo.rublevskyKotlin.ui.textData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TextDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(TextDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, when INSTANCE is first read, so the shared factory is
   * created lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final TextDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
