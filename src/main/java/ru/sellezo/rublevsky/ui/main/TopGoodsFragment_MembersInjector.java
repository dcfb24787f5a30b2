/*
 * Fills TopGoodsFragment's three public repository fields from dependency providers. The
 * constructor or create stores one provider per repository. injectMembers then asks each provider
 * for an instance and assigns it through the matching static inject method, in the order auth,
 * product, basket. The static methods can also set a single field on its own.
 */
package ru.sellezo.rublevsky.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class TopGoodsFragment_MembersInjector implements MembersInjector<TopGoodsFragment> {
  /**
   * Providers are kept instead of instances, so get() is called again on every injection.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public TopGoodsFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<TopGoodsFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new TopGoodsFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider);
  }

  @Override
  public void injectMembers(TopGoodsFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because authRepository is public in TopGoodsFragment;
   * the other two methods rely on the same.
   */
  public static void injectAuthRepository(TopGoodsFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectProductRepository(TopGoodsFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectBasketRepository(TopGoodsFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
