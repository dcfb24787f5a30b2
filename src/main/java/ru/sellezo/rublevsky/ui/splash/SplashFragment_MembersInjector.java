/*
 * Sets SplashFragment's three repository fields from providers. injectMembers asks each provider
 * once per call, in the order auth, product, basket, and assigns the results straight to the
 * public fields. The static inject methods each set one field on a given instance, and create is a
 * factory for the same constructor.
 */
package ru.sellezo.rublevsky.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  /**
   * The providers are held unresolved; nothing is fetched until injectMembers runs, so each
   * injection gets whatever its provider returns at that moment.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public SplashFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new SplashFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  /**
   * Plain field assignment, so a null argument leaves the field null.
   */
  public static void injectAuthRepository(SplashFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectProductRepository(SplashFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectBasketRepository(SplashFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
