/*
 * Exposes the OrdersViewModel key string as a Factory. get and the static provide both return
 * KeyModule.provide after a null check, and create always returns the single instance held in
 * InstanceHolder.
 */
package ru.sellezo.rublevskyKotlin.ui.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(OrdersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the instance so it is built on first use by create; the JVM initializes the class once,
   * so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final OrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
