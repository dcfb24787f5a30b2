/*
 * Dagger factory for AddressRepositoryImp. It stores providers for NetworkUtils, KotlinServerApi
 * and Geocoder; each get() pulls one value from every provider and hands the three to newInstance,
 * which runs the constructor. create wraps the three providers into a factory, while newInstance
 * can be called directly with ready values.
 */
package ru.sellezo.rublevskyKotlin.repository.address;

import android.location.Geocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils;

public final class AddressRepositoryImp_Factory implements Factory<AddressRepositoryImp> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<KotlinServerApi> apiServiceProvider;

  private final Provider<Geocoder> geocoderProvider;

  public AddressRepositoryImp_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<KotlinServerApi> apiServiceProvider, Provider<Geocoder> geocoderProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public AddressRepositoryImp get() {
    // Nothing is cached in this class, so every call asks each provider again and builds a new
    // AddressRepositoryImp from the results.
    return newInstance(networkUtilsProvider.get(), apiServiceProvider.get(), geocoderProvider.get());
  }

  public static AddressRepositoryImp_Factory create(
      Provider<NetworkUtils> networkUtilsProvider, Provider<KotlinServerApi> apiServiceProvider,
      Provider<Geocoder> geocoderProvider) {
    return new AddressRepositoryImp_Factory(networkUtilsProvider, apiServiceProvider, geocoderProvider);
  }

  public static AddressRepositoryImp newInstance(NetworkUtils networkUtils,
      KotlinServerApi apiService, Geocoder geocoder) {
    return new AddressRepositoryImp(networkUtils, apiService, geocoder);
  }
}
