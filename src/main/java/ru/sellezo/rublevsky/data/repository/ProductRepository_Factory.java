/*
 * Produces ProductRepository instances for Dagger by taking a ServerApi and an AppDatabase from
 * their providers on each get call and passing them to the two-argument constructor. The static
 * create method wraps a pair of providers in a new factory, and newInstance builds a repository
 * from values that are already resolved.
 */
package ru.sellezo.rublevsky.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.db.AppDatabase;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<ServerApi> restServiceProvider;

  private final Provider<AppDatabase> dbProvider;

  public ProductRepository_Factory(Provider<ServerApi> restServiceProvider,
      Provider<AppDatabase> dbProvider) {
    this.restServiceProvider = restServiceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProductRepository get() {
    // The providers are queried on every call, so each repository gets whatever instances those
    // providers return at that moment.
    return newInstance(restServiceProvider.get(), dbProvider.get());
  }

  public static ProductRepository_Factory create(Provider<ServerApi> restServiceProvider,
      Provider<AppDatabase> dbProvider) {
    return new ProductRepository_Factory(restServiceProvider, dbProvider);
  }

  public static ProductRepository newInstance(ServerApi restService, AppDatabase db) {
    return new ProductRepository(restService, db);
  }
}
