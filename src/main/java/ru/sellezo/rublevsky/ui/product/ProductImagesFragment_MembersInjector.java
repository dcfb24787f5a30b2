/*
 * Sets the fragment's two public repository fields from providers. create builds an injector over
 * a pair of providers. injectMembers calls get on each provider and assigns the results through
 * the static inject methods, which can also be called on their own with ready instances.
 */
package ru.sellezo.rublevsky.ui.product;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductImagesFragment_MembersInjector implements MembersInjector<ProductImagesFragment> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ProductImagesFragment_MembersInjector(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<ProductImagesFragment> create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ProductImagesFragment_MembersInjector(productRepositoryProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductImagesFragment instance) {
    // get is called on every injection, so whether two fragments share a repository depends on how
    // each provider is bound.
    injectProductRepository(instance, productRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectProductRepository(ProductImagesFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectAuthRepository(ProductImagesFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
