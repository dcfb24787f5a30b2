/*
 * Dagger factory that supplies SharedPreferences. Each get() takes a Context from the stored
 * provider and passes it to SharedPrefsModule.INSTANCE.provideSharedPrefs; the static helper lets
 * callers do the same with a Context they already hold.
 */
package ru.sellezo.rublevskyKotlin.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefsModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPrefsModule_ProvideSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(contextProvider.get());
  }

  public static SharedPrefsModule_ProvideSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new SharedPrefsModule_ProvideSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPrefs(Context context) {
    // Dagger throws a NullPointerException here if the module returns null, because a provides
    // method may not yield null.
    return Preconditions.checkNotNullFromProvides(SharedPrefsModule.INSTANCE.provideSharedPrefs(context));
  }
}
