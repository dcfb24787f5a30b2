/*
 * Fills the four repository fields of ProductCatalogFragment from providers. The providers are
 * stored at construction, either through the constructor or through create. injectMembers asks
 * each provider for a value only at injection time, then assigns it through the matching static
 * setter, in the order auth, product, basket, address. The static setters can also be called alone
 * to set a single field.
 */
package ru.sellezo.rublevsky.ui.product_catalog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class ProductCatalogFragment_MembersInjector implements MembersInjector<ProductCatalogFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Providers are only stored here; no repository is obtained until injectMembers runs.
   */
  public ProductCatalogFragment_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static MembersInjector<ProductCatalogFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new ProductCatalogFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider, addressRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductCatalogFragment instance) {
    // Whether get returns a new or a shared instance depends on the provider's binding; the
    // fragment keeps whatever it receives.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  /**
   * Assigns the public field directly, which is why the fragment's injected fields cannot be
   * private.
   */
  public static void injectAuthRepository(ProductCatalogFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectProductRepository(ProductCatalogFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectBasketRepository(ProductCatalogFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectAddressRepository(ProductCatalogFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
