/*
 * Builds TestRepositoryImp objects for Dagger: get takes a NetworkUtils and then a KotlinServerApi
 * from the stored providers and passes them to newInstance, which calls the constructor.
 */
package ru.sellezo.rublevskyKotlin.repository.test;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils;

public final class TestRepositoryImp_Factory implements Factory<TestRepositoryImp> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<KotlinServerApi> apiServiceProvider;

  public TestRepositoryImp_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TestRepositoryImp get() {
    // Both providers are queried anew on each call, so any sharing of the dependencies comes from
    // how the providers are scoped, not from this factory.
    return newInstance(networkUtilsProvider.get(), apiServiceProvider.get());
  }

  public static TestRepositoryImp_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    return new TestRepositoryImp_Factory(networkUtilsProvider, apiServiceProvider);
  }

  public static TestRepositoryImp newInstance(NetworkUtils networkUtils,
      KotlinServerApi apiService) {
    return new TestRepositoryImp(networkUtils, apiService);
  }
}
