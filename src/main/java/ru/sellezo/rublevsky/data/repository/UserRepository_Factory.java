/*
 * Builds UserRepository instances for Dagger by taking a ServerApi and an AppDatabase from their
 * providers on each get call and passing them to the constructor in that order. Each get creates a
 * fresh repository whose in-memory address and notification state starts empty. The static create
 * and newInstance methods expose the same construction.
 */
package ru.sellezo.rublevsky.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.db.AppDatabase;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ServerApi> restServiceProvider;

  private final Provider<AppDatabase> dbProvider;

  public UserRepository_Factory(Provider<ServerApi> restServiceProvider,
      Provider<AppDatabase> dbProvider) {
    this.restServiceProvider = restServiceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(restServiceProvider.get(), dbProvider.get());
  }

  public static UserRepository_Factory create(Provider<ServerApi> restServiceProvider,
      Provider<AppDatabase> dbProvider) {
    return new UserRepository_Factory(restServiceProvider, dbProvider);
  }

  public static UserRepository newInstance(ServerApi restService, AppDatabase db) {
    return new UserRepository(restService, db);
  }
}
