/*
 * Wraps DataModule.provideKotlinServerApi: get() takes the Retrofit from its provider and passes
 * it with the stored module to the static method, which has Retrofit create the KotlinServerApi
 * implementation.
 */
package ru.sellezo.rublevsky.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;

/**
 * Dagger factory supplying KotlinServerApi from DataModule.
 */
public final class DataModule_ProvideKotlinServerApiFactory implements Factory<KotlinServerApi> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideKotlinServerApiFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The module method is unscoped and calls retrofit.create each time, so each get() makes a new
   * KotlinServerApi from whatever Retrofit the provider returns.
   */
  @Override
  public KotlinServerApi get() {
    // Asks the provider again on each call; nothing is cached here.
    return provideKotlinServerApi(module, retrofitProvider.get());
  }

  public static DataModule_ProvideKotlinServerApiFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideKotlinServerApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module raises NullPointerException here.
   */
  public static KotlinServerApi provideKotlinServerApi(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideKotlinServerApi(retrofit));
  }
}
