/*
 * Supplies CreateCardRepository instances to Dagger by reading the ServerApi from its provider on
 * every get call and handing it to the constructor. The static create and newInstance methods
 * expose the same wiring.
 */
package ru.sellezo.rublevsky.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevsky.api.ServerApi;

public final class CreateCardRepository_Factory implements Factory<CreateCardRepository> {
  private final Provider<ServerApi> apiProvider;

  public CreateCardRepository_Factory(Provider<ServerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreateCardRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CreateCardRepository_Factory create(Provider<ServerApi> apiProvider) {
    return new CreateCardRepository_Factory(apiProvider);
  }

  public static CreateCardRepository newInstance(ServerApi api) {
    return new CreateCardRepository(api);
  }
}
