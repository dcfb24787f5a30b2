/*
 * Dagger factory for OrdersRepositoryImp. It holds NetworkUtils and KotlinServerApi providers;
 * each get() takes a value from both and hands them to newInstance, which runs the constructor.
 * create builds the factory from the two providers.
 */
package ru.sellezo.rublevskyKotlin.repository.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils;

public final class OrdersRepositoryImp_Factory implements Factory<OrdersRepositoryImp> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<KotlinServerApi> apiServiceProvider;

  public OrdersRepositoryImp_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrdersRepositoryImp get() {
    // This class caches nothing, so each call builds a new OrdersRepositoryImp from the current
    // provider values.
    return newInstance(networkUtilsProvider.get(), apiServiceProvider.get());
  }

  public static OrdersRepositoryImp_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    return new OrdersRepositoryImp_Factory(networkUtilsProvider, apiServiceProvider);
  }

  public static OrdersRepositoryImp newInstance(NetworkUtils networkUtils,
      KotlinServerApi apiService) {
    return new OrdersRepositoryImp(networkUtils, apiService);
  }
}
