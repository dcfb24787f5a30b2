/*
 * Supplies the String key returned by NotificationViewModel_HiltModules.KeyModule.provide.
 * Instance get and static provide give the same value, and a null key is rejected rather than
 * handed out.
 */
package ru.sellezo.rublevskyKotlin.ui.noti;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the one shared instance is built the first time create is called.
   */
  private static final class InstanceHolder {
    private static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
