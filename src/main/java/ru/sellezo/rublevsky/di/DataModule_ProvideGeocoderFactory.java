/*
 * Wraps DataModule.provideGeocoder: get() takes a Context from its provider and passes it with the
 * stored module to the static provideGeocoder.
 */
package ru.sellezo.rublevsky.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory supplying a Geocoder from DataModule.
 */
public final class DataModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideGeocoderFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The module method has no scope and builds a new Geocoder on each call, so every get() returns
   * a fresh one.
   */
  @Override
  public Geocoder get() {
    // Asks the provider again on each call; nothing is cached here.
    return provideGeocoder(module, contextProvider.get());
  }

  public static DataModule_ProvideGeocoderFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideGeocoderFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Geocoder provideGeocoder(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(context));
  }
}
