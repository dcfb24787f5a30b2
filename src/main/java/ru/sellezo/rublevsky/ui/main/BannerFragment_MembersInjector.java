/*
 * Sets BannerFragment's single @Inject field. The stored provider is asked for a ProductRepository
 * each time injectMembers runs, and the result is written through the static setter.
 */
package ru.sellezo.rublevsky.ui.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class BannerFragment_MembersInjector implements MembersInjector<BannerFragment> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public BannerFragment_MembersInjector(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<BannerFragment> create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new BannerFragment_MembersInjector(productRepositoryProvider);
  }

  @Override
  public void injectMembers(BannerFragment instance) {
    // A fresh get() on every call; sharing depends on the provider's scope.
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  /**
   * Names the field that injectProductRepository writes.
   */
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.main.BannerFragment.productRepository")
  public static void injectProductRepository(BannerFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
