/*
 * Wraps DataModule.provideSharedPrefs: get() takes a Context from its provider and passes it with
 * the stored module to the static provideSharedPrefs.
 */
package ru.sellezo.rublevsky.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.Prefs;

/**
 * Dagger factory supplying Prefs from DataModule.
 */
public final class DataModule_ProvideSharedPrefsFactory implements Factory<Prefs> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPrefsFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    // Asks the provider again on each call; nothing is cached here.
    return provideSharedPrefs(module, contextProvider.get());
  }

  public static DataModule_ProvideSharedPrefsFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPrefsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Prefs provideSharedPrefs(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefs(context));
  }
}
