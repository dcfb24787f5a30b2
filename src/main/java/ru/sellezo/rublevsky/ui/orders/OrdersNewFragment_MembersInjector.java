/*
 * Assigns the auth, product and basket repository fields of an OrdersNewFragment from Dagger
 * providers. The constructor or create stores the three providers. injectMembers then calls each
 * provider once and hands the instance to the matching static setter.
 */
package ru.sellezo.rublevsky.ui.orders;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class OrdersNewFragment_MembersInjector implements MembersInjector<OrdersNewFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public OrdersNewFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * A static factory that only wraps the providers; no provider is called until injectMembers
   * runs.
   */
  public static MembersInjector<OrdersNewFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new OrdersNewFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider);
  }

  @Override
  public void injectMembers(OrdersNewFragment instance) {
    // Each get happens per injection, so a repeated injectMembers call gets new or shared
    // instances depending on the provider.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  /**
   * The annotation names the target field by its full path. The static setter writes it directly,
   * so the field has to remain accessible and non-final.
   */
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.orders.OrdersNewFragment.authRepository")
  public static void injectAuthRepository(OrdersNewFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.orders.OrdersNewFragment.productRepository")
  public static void injectProductRepository(OrdersNewFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.orders.OrdersNewFragment.basketRepository")
  public static void injectBasketRepository(OrdersNewFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
