/*
 * Builds RegRepositoryImp objects for Dagger: get takes a NetworkUtils and then a KotlinServerApi
 * from the stored providers and passes both to newInstance, which runs the constructor.
 */
package ru.sellezo.rublevskyKotlin.repository.reg;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils;

public final class RegRepositoryImp_Factory implements Factory<RegRepositoryImp> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<KotlinServerApi> apiServiceProvider;

  public RegRepositoryImp_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegRepositoryImp get() {
    // Each call asks both providers again, so how the dependencies are shared depends on the
    // providers' own scoping, not on this factory.
    return newInstance(networkUtilsProvider.get(), apiServiceProvider.get());
  }

  public static RegRepositoryImp_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    return new RegRepositoryImp_Factory(networkUtilsProvider, apiServiceProvider);
  }

  public static RegRepositoryImp newInstance(NetworkUtils networkUtils,
      KotlinServerApi apiService) {
    return new RegRepositoryImp(networkUtils, apiService);
  }
}
