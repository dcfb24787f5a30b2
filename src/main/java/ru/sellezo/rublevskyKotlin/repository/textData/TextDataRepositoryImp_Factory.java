/*
 * Builds TextDataRepositoryImp objects for Dagger: get takes a NetworkUtils and then a
 * KotlinServerApi from the two stored providers and hands both to newInstance, which invokes the
 * constructor.
 */
package ru.sellezo.rublevskyKotlin.repository.textData;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils;

public final class TextDataRepositoryImp_Factory implements Factory<TextDataRepositoryImp> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<KotlinServerApi> apiServiceProvider;

  public TextDataRepositoryImp_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TextDataRepositoryImp get() {
    // Each call asks both providers again, so whether the dependencies are shared is decided by
    // the providers' scoping, not by this factory; create and newInstance let callers skip get.
    return newInstance(networkUtilsProvider.get(), apiServiceProvider.get());
  }

  public static TextDataRepositoryImp_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    return new TextDataRepositoryImp_Factory(networkUtilsProvider, apiServiceProvider);
  }

  public static TextDataRepositoryImp newInstance(NetworkUtils networkUtils,
      KotlinServerApi apiService) {
    return new TextDataRepositoryImp(networkUtils, apiService);
  }
}
