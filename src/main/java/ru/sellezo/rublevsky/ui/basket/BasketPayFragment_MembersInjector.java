/*
 * Fills the three injectable fields of BasketPayFragment from Dagger providers. injectMembers asks
 * each provider for a value on every call and passes it to a static setter, which assigns the
 * public field directly. Each setter can also be called alone to set a single field.
 */
package ru.sellezo.rublevsky.ui.basket;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class BasketPayFragment_MembersInjector implements MembersInjector<BasketPayFragment> {
  /**
   * Held as providers, so each injectMembers call gets whatever the provider returns at that time,
   * shared or new.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketPayFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<BasketPayFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    // Same result as the constructor, typed as MembersInjector.
    return new BasketPayFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider);
  }

  @Override
  public void injectMembers(BasketPayFragment instance) {
    // Order is auth, product, basket; if a get() throws, the later fields stay unset and the
    // fragment is only partly injected.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  public static void injectAuthRepository(BasketPayFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectProductRepository(BasketPayFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectBasketRepository(BasketPayFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
