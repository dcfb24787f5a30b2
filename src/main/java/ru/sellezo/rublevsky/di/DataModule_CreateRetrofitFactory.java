/*
 * Wraps DataModule.createRetrofit: get() takes an OkHttpClient from its provider and passes it
 * with the stored module to the static createRetrofit, so the Retrofit is built on whatever client
 * that provider hands out.
 */
package ru.sellezo.rublevsky.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory supplying the Retrofit from DataModule.
 */
public final class DataModule_CreateRetrofitFactory implements Factory<Retrofit> {
  private final DataModule module;

  private final Provider<OkHttpClient> clientProvider;

  public DataModule_CreateRetrofitFactory(DataModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Asks the provider again on each call; nothing is cached here.
    return createRetrofit(module, clientProvider.get());
  }

  public static DataModule_CreateRetrofitFactory create(DataModule module, Provider<OkHttpClient> clientProvider) {
    return new DataModule_CreateRetrofitFactory(module, clientProvider);
  }

  /**
   * A null from the module ends in a NullPointerException here, before it can reach the API
   * providers that call create on it.
   */
  public static Retrofit createRetrofit(DataModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(client));
  }
}
