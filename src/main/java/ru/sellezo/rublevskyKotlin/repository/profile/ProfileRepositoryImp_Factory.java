/*
 * Dagger factory for ProfileRepositoryImp that keeps NetworkUtils and KotlinServerApi providers.
 * get() reads one value from each provider and passes both to newInstance, which invokes the
 * constructor. create wraps the two providers into a factory.
 */
package ru.sellezo.rublevskyKotlin.repository.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils;

public final class ProfileRepositoryImp_Factory implements Factory<ProfileRepositoryImp> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<KotlinServerApi> apiServiceProvider;

  public ProfileRepositoryImp_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileRepositoryImp get() {
    // No instance is held between calls, so each get() yields a new ProfileRepositoryImp built
    // from values read again from both providers.
    return newInstance(networkUtilsProvider.get(), apiServiceProvider.get());
  }

  public static ProfileRepositoryImp_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    return new ProfileRepositoryImp_Factory(networkUtilsProvider, apiServiceProvider);
  }

  public static ProfileRepositoryImp newInstance(NetworkUtils networkUtils,
      KotlinServerApi apiService) {
    return new ProfileRepositoryImp(networkUtils, apiService);
  }
}
