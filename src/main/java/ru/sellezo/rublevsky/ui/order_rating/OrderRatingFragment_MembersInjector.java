/*
 * Fills the two injected repository fields of an OrderRatingFragment. The constructor or create
 * stores one provider per field, and injectMembers asks each provider for a value at injection
 * time and hands it to the static setter for that field. The setters write the public fields
 * directly, so the fragment must keep those fields accessible from this class.
 */
package ru.sellezo.rublevsky.ui.order_rating;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class OrderRatingFragment_MembersInjector implements MembersInjector<OrderRatingFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public OrderRatingFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<OrderRatingFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // Static factory that returns a new injector over the same two providers, equal to calling the
    // constructor.
    return new OrderRatingFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderRatingFragment instance) {
    // Providers are asked on every call, so each injection gets whatever instance the provider
    // returns at that moment; auth is set before product.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.order_rating.OrderRatingFragment.authRepository")
  public static void injectAuthRepository(OrderRatingFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.order_rating.OrderRatingFragment.productRepository")
  public static void injectProductRepository(OrderRatingFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
