/*
 * Creates FavorRepository instances for Dagger by taking a ServerApi and a Prefs from their
 * providers on each get call, in the constructor's order. Each get builds a new repository with
 * its own empty favorites cache. The static create and newInstance methods expose the same wiring.
 */
package ru.sellezo.rublevsky.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.data.Prefs;

public final class FavorRepository_Factory implements Factory<FavorRepository> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<Prefs> prefsProvider;

  public FavorRepository_Factory(Provider<ServerApi> apiProvider, Provider<Prefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FavorRepository get() {
    return newInstance(apiProvider.get(), prefsProvider.get());
  }

  public static FavorRepository_Factory create(Provider<ServerApi> apiProvider,
      Provider<Prefs> prefsProvider) {
    return new FavorRepository_Factory(apiProvider, prefsProvider);
  }

  public static FavorRepository newInstance(ServerApi api, Prefs prefs) {
    return new FavorRepository(api, prefs);
  }
}
