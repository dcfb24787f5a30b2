/*
 * Supplies RegRepository instances to Dagger by reading the ServerApi from its provider on each
 * get call and passing it to the constructor. The static create and newInstance methods expose the
 * same construction.
 */
package ru.sellezo.rublevsky.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevsky.api.ServerApi;

public final class RegRepository_Factory implements Factory<RegRepository> {
  private final Provider<ServerApi> apiProvider;

  public RegRepository_Factory(Provider<ServerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegRepository get() {
    return newInstance(apiProvider.get());
  }

  public static RegRepository_Factory create(Provider<ServerApi> apiProvider) {
    return new RegRepository_Factory(apiProvider);
  }

  public static RegRepository newInstance(ServerApi api) {
    return new RegRepository(api);
  }
}
