/*
 * Wraps DataModule.provideNetworkUtils: get() passes the stored module to the static
 * provideNetworkUtils, which needs no other dependency.
 */
package ru.sellezo.rublevsky.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sellezo.rublevskyKotlin.utils.NetworkUtils;

/**
 * Dagger factory supplying NetworkUtils from DataModule.
 */
public final class DataModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final DataModule module;

  public DataModule_ProvideNetworkUtilsFactory(DataModule module) {
    this.module = module;
  }

  /**
   * The module method is unscoped and constructs a new NetworkUtils each time, so repeated get()
   * calls give separate instances.
   */
  @Override
  public NetworkUtils get() {
    // Nothing is cached here; scoping is the component's job.
    return provideNetworkUtils(module);
  }

  public static DataModule_ProvideNetworkUtilsFactory create(DataModule module) {
    return new DataModule_ProvideNetworkUtilsFactory(module);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static NetworkUtils provideNetworkUtils(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils());
  }
}
