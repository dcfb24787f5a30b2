/*
 * Builds BasketRepository instances for Dagger by taking a ServerApi, an AppDatabase and a Prefs
 * from their providers on each get call and passing them to the constructor in that order. The
 * static create method wraps three providers in a new factory, and newInstance builds a repository
 * from values that are already resolved.
 */
package ru.sellezo.rublevsky.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.db.AppDatabase;

public final class BasketRepository_Factory implements Factory<BasketRepository> {
  private final Provider<ServerApi> restServiceProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<Prefs> prefsProvider;

  public BasketRepository_Factory(Provider<ServerApi> restServiceProvider,
      Provider<AppDatabase> dbProvider, Provider<Prefs> prefsProvider) {
    this.restServiceProvider = restServiceProvider;
    this.dbProvider = dbProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BasketRepository get() {
    // Each call builds a new repository, and the argument order must match the BasketRepository
    // constructor.
    return newInstance(restServiceProvider.get(), dbProvider.get(), prefsProvider.get());
  }

  public static BasketRepository_Factory create(Provider<ServerApi> restServiceProvider,
      Provider<AppDatabase> dbProvider, Provider<Prefs> prefsProvider) {
    return new BasketRepository_Factory(restServiceProvider, dbProvider, prefsProvider);
  }

  public static BasketRepository newInstance(ServerApi restService, AppDatabase db, Prefs prefs) {
    return new BasketRepository(restService, db, prefs);
  }
}
