/*
 * Fills the three repository fields of a DiscountGoodsFragment from Dagger providers. The
 * constructor, or create, stores one Provider per repository. injectMembers then calls get on each
 * provider in the order auth, product, basket, and hands each result to a static setter that
 * writes the matching field. Each static setter can also be called on its own to assign a single
 * field.
 */
package ru.sellezo.rublevsky.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

/**
 * Holds only providers, not repositories, so every injectMembers call asks them again; whether
 * that yields a fresh or shared instance depends on each provider's binding.
 */
public final class DiscountGoodsFragment_MembersInjector implements MembersInjector<DiscountGoodsFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public DiscountGoodsFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<DiscountGoodsFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new DiscountGoodsFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider);
  }

  @Override
  public void injectMembers(DiscountGoodsFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  public static void injectAuthRepository(DiscountGoodsFragment instance,
      AuthRepository authRepository) {
    // Writes the field directly, so the field in DiscountGoodsFragment must be reachable from this
    // package and cannot be private.
    instance.authRepository = authRepository;
  }

  public static void injectProductRepository(DiscountGoodsFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectBasketRepository(DiscountGoodsFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
