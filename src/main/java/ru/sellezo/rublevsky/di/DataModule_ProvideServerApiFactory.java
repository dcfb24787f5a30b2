/*
 * Wraps DataModule.provideServerApi: get() takes the Retrofit from its provider and hands it with
 * the stored module to the static provideServerApi, where Retrofit creates the ServerApi
 * implementation.
 */
package ru.sellezo.rublevsky.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.sellezo.rublevsky.api.ServerApi;

/**
 * Dagger factory supplying ServerApi from DataModule.
 */
public final class DataModule_ProvideServerApiFactory implements Factory<ServerApi> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideServerApiFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Unscoped: the module calls retrofit.create on every get(), so each call returns a fresh
   * ServerApi built on the Retrofit the provider gives.
   */
  @Override
  public ServerApi get() {
    // Asks the provider again on each call; nothing is cached here.
    return provideServerApi(module, retrofitProvider.get());
  }

  public static DataModule_ProvideServerApiFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideServerApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static ServerApi provideServerApi(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerApi(retrofit));
  }
}
