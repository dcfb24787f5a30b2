/*
 * Fills the three injected repository fields of an OrderDetailNewFragment. It keeps one provider
 * per field, and injectMembers draws a value from each provider in the order auth, product, basket
 * and passes it to the matching static setter. Each setter assigns the public field directly, and
 * its InjectedFieldSignature names the field it targets. Adding an injected field to the fragment
 * needs a provider, a constructor and create parameter, a setter and a call in injectMembers.
 */
package ru.sellezo.rublevsky.ui.orders;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class OrderDetailNewFragment_MembersInjector implements MembersInjector<OrderDetailNewFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public OrderDetailNewFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Static factory that wraps the three providers in a new injector, equal to calling the
   * constructor.
   */
  public static MembersInjector<OrderDetailNewFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new OrderDetailNewFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderDetailNewFragment instance) {
    // Each call asks the providers anew, so a scoped provider yields its shared instance and an
    // unscoped one yields a fresh object.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.orders.OrderDetailNewFragment.authRepository")
  public static void injectAuthRepository(OrderDetailNewFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.orders.OrderDetailNewFragment.productRepository")
  public static void injectProductRepository(OrderDetailNewFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  /**
   * basketRepository is the field from which OrderDetailNewFragment reads the selected order and
   * the status map.
   */
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.orders.OrderDetailNewFragment.basketRepository")
  public static void injectBasketRepository(OrderDetailNewFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
