/*
 * Wraps DataModule.createClient for the dependency graph: get() takes a Context from its provider
 * and hands it, with the stored module, to the static createClient, which callers holding the
 * module and a context can also call directly.
 */
package ru.sellezo.rublevsky.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory supplying the OkHttpClient from DataModule.
 */
public final class DataModule_CreateClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_CreateClientFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Asks the provider again on each call; nothing is cached here.
    return createClient(module, contextProvider.get());
  }

  public static DataModule_CreateClientFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_CreateClientFactory(module, contextProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null, so a missing client shows up
   * here and not later.
   */
  public static OkHttpClient createClient(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createClient(context));
  }
}
