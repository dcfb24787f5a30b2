/*
 * Builds QrRepositoryImp objects for Dagger: get takes a NetworkUtils and then a KotlinServerApi
 * from the two stored providers and hands them to newInstance, which calls the constructor.
 */
package ru.sellezo.rublevskyKotlin.repository.qr;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils;

public final class QrRepositoryImp_Factory implements Factory<QrRepositoryImp> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<KotlinServerApi> apiServiceProvider;

  public QrRepositoryImp_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QrRepositoryImp get() {
    // Both providers are asked again on every call, so whether the instances are shared is decided
    // by how those providers are scoped, not by this factory.
    return newInstance(networkUtilsProvider.get(), apiServiceProvider.get());
  }

  public static QrRepositoryImp_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider) {
    return new QrRepositoryImp_Factory(networkUtilsProvider, apiServiceProvider);
  }

  public static QrRepositoryImp newInstance(NetworkUtils networkUtils,
      KotlinServerApi apiService) {
    return new QrRepositoryImp(networkUtils, apiService);
  }
}
