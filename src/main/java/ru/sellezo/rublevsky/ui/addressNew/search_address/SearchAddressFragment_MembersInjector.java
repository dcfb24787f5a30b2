/*
 * Sets the two repository fields of a SearchAddressFragment from providers that the injector
 * holds. create and the constructor only store the providers, so no repository is fetched until
 * injectMembers runs. injectMembers then asks each provider for a value and hands it to the
 * matching static setter, and any caller can also use a setter on its own to set a single field.
 */
package ru.sellezo.rublevsky.ui.addressNew.search_address;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

/**
 * Fills SearchAddressFragment's addressRepository and productRepository from providers. Both
 * fields must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAddressFragment_MembersInjector implements MembersInjector<SearchAddressFragment> {
  // Read on each injectMembers call; whether that yields a new or a shared repository depends on
  // the provider.
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public SearchAddressFragment_MembersInjector(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<SearchAddressFragment> create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new SearchAddressFragment_MembersInjector(addressRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchAddressFragment instance) {
    // The address provider is asked first, so if its get throws, the product provider is never
    // asked and productRepository stays unset.
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.addressNew.search_address.SearchAddressFragment.addressRepository")
  public static void injectAddressRepository(SearchAddressFragment instance,
      AddressRepository addressRepository) {
    // Assigned with no null check, so a null from the provider is stored as is.
    instance.addressRepository = addressRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.addressNew.search_address.SearchAddressFragment.productRepository")
  public static void injectProductRepository(SearchAddressFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
