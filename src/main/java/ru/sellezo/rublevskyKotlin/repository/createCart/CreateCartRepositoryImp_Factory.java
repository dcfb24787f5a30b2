/*
 * Dagger factory for CreateCartRepositoryImp. It keeps providers for NetworkUtils and
 * KotlinServerApi, and each get() fetches one value from both and passes them to newInstance,
 * which calls the constructor. create builds the factory from the two providers.
 */
package ru.sellezo.rublevskyKotlin.repository.createCart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils;

public final class CreateCartRepositoryImp_Factory implements Factory<CreateCartRepositoryImp> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<KotlinServerApi> apiServiceProvider;

  public CreateCartRepositoryImp_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreateCartRepositoryImp get() {
    // This class caches nothing, so every call builds a separate CreateCartRepositoryImp from
    // fresh provider values.
    return newInstance(networkUtilsProvider.get(), apiServiceProvider.get());
  }

  public static CreateCartRepositoryImp_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    return new CreateCartRepositoryImp_Factory(networkUtilsProvider, apiServiceProvider);
  }

  public static CreateCartRepositoryImp newInstance(NetworkUtils networkUtils,
      KotlinServerApi apiService) {
    return new CreateCartRepositoryImp(networkUtils, apiService);
  }
}
