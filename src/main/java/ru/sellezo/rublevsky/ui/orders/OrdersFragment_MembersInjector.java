/*
 * Fills the three repository fields of an OrdersFragment from Dagger providers. create or the
 * constructor stores the providers. injectMembers then asks each provider for an instance and
 * assigns it through the static per-field setters.
 */
package ru.sellezo.rublevsky.ui.orders;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public OrdersFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * A static factory equivalent to the constructor; it keeps the providers and does not call them
   * yet.
   */
  public static MembersInjector<OrdersFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new OrdersFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // Each get runs at injection time, so the fragment receives whatever instance the provider
    // yields. The fields are assigned in the order auth, user, product.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The field must stay
   * accessible and non-final for the direct assignment.
   */
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.orders.OrdersFragment.authRepository")
  public static void injectAuthRepository(OrdersFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.orders.OrdersFragment.userRepository")
  public static void injectUserRepository(OrdersFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.orders.OrdersFragment.productRepository")
  public static void injectProductRepository(OrdersFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
