/*
 * Dagger factory for NotificationRepositoryImp built from NetworkUtils and KotlinServerApi
 * providers. get() reads one value from each provider and forwards them in constructor order to
 * newInstance. create wraps the providers, and newInstance also accepts ready values without any
 * provider.
 */
package ru.sellezo.rublevskyKotlin.repository.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils;

public final class NotificationRepositoryImp_Factory implements Factory<NotificationRepositoryImp> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<KotlinServerApi> apiServiceProvider;

  public NotificationRepositoryImp_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationRepositoryImp get() {
    // Nothing is stored between calls, so each get() returns a new NotificationRepositoryImp built
    // from values read afresh from both providers.
    return newInstance(networkUtilsProvider.get(), apiServiceProvider.get());
  }

  public static NotificationRepositoryImp_Factory create(
      Provider<NetworkUtils> networkUtilsProvider, Provider<KotlinServerApi> apiServiceProvider) {
    return new NotificationRepositoryImp_Factory(networkUtilsProvider, apiServiceProvider);
  }

  public static NotificationRepositoryImp newInstance(NetworkUtils networkUtils,
      KotlinServerApi apiService) {
    return new NotificationRepositoryImp(networkUtils, apiService);
  }
}
