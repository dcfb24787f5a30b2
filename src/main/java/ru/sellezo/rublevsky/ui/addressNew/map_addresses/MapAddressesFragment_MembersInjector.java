/*
 * Dagger members injector for MapAddressesFragment. It holds one provider per @Inject field;
 * injectMembers asks each provider for a value and assigns it straight to the fragment's
 * package-visible field.
 */
package ru.sellezo.rublevsky.ui.addressNew.map_addresses;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapAddressesFragment_MembersInjector implements MembersInjector<MapAddressesFragment> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public MapAddressesFragment_MembersInjector(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  // Static factory doing exactly what the constructor does.
  public static MembersInjector<MapAddressesFragment> create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new MapAddressesFragment_MembersInjector(productRepositoryProvider, addressRepositoryProvider);
  }

  @Override
  public void injectMembers(MapAddressesFragment instance) {
    // ProductRepository is set before AddressRepository, and each provider is queried once per
    // call.
    injectProductRepository(instance, productRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  // Static setters let other code assign a single field; this works because the fields are
  // package-private and this class shares their package.
  public static void injectProductRepository(MapAddressesFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectAddressRepository(MapAddressesFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
