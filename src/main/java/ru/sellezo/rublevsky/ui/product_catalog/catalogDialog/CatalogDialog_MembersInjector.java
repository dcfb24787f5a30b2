/*
 * Dagger members injector that sets CatalogDialog's productRepository field from a provider.
 */
package ru.sellezo.rublevsky.ui.product_catalog.catalogDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class CatalogDialog_MembersInjector implements MembersInjector<CatalogDialog> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public CatalogDialog_MembersInjector(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<CatalogDialog> create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new CatalogDialog_MembersInjector(productRepositoryProvider);
  }

  @Override
  public void injectMembers(CatalogDialog instance) {
    // Calls get() on the provider each time injection runs; whether that yields a shared or a new
    // repository depends on how the binding is scoped.
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectProductRepository(CatalogDialog instance,
      ProductRepository productRepository) {
    // Plain field assignment; this is why Dagger field injection needs the field to be
    // non-private.
    instance.productRepository = productRepository;
  }
}
