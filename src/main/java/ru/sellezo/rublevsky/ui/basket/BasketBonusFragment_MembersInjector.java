/*
 * Fills the three repository fields of BasketBonusFragment from the providers given at
 * construction.
 */
package ru.sellezo.rublevsky.ui.basket;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasketBonusFragment_MembersInjector implements MembersInjector<BasketBonusFragment> {
  // The three providers are held, not their results, so each injectMembers call asks each provider
  // again.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketBonusFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<BasketBonusFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    // Factory form of the constructor, taking the providers in the same order.
    return new BasketBonusFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider);
  }

  @Override
  public void injectMembers(BasketBonusFragment instance) {
    // Fields are assigned in the order auth, product, basket, and each assignment calls its
    // provider's get, so whether instances are shared depends on how each provider is scoped.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  // These static setters write a single public field directly, so one dependency can be set
  // without the others.
  public static void injectAuthRepository(BasketBonusFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectProductRepository(BasketBonusFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectBasketRepository(BasketBonusFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
