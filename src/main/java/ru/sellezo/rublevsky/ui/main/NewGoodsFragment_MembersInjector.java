/*
 * Assigns NewGoodsFragment's three repository fields from Dagger providers. The constructor, or
 * create, keeps one Provider each for auth, product and basket. injectMembers calls get on them in
 * that order and passes each value to a static setter that writes the public field.
 * NewGoodsFragment also runs a Toothpick injection in onCreateView, which can assign the same
 * fields again.
 */
package ru.sellezo.rublevsky.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class NewGoodsFragment_MembersInjector implements MembersInjector<NewGoodsFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public NewGoodsFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<NewGoodsFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new NewGoodsFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider);
  }

  /**
   * A provider that throws stops the sequence, leaving the earlier fields set and the later ones
   * as they were.
   */
  @Override
  public void injectMembers(NewGoodsFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because the field in NewGoodsFragment is public.
   */
  public static void injectAuthRepository(NewGoodsFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectProductRepository(NewGoodsFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectBasketRepository(NewGoodsFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
