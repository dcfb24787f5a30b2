/*
 * Creates OrdersViewModel objects for Dagger from three repository providers: orders, basket and
 * product. get asks each provider for a value in that order and passes all three to newInstance,
 * which calls the constructor with the same order. Every get yields a new view model; whether the
 * repositories behind it are shared is left to the providers.
 */
package ru.sellezo.rublevskyKotlin.ui.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevskyKotlin.repository.orders.OrdersRepository;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public OrdersViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public OrdersViewModel get() {
    // The argument order must match newInstance and the OrdersViewModel constructor; since the
    // three types differ, a swapped argument would not compile.
    return newInstance(ordersRepositoryProvider.get(), basketRepositoryProvider.get(), productRepositoryProvider.get());
  }

  /**
   * Static shortcut equal to the constructor, taking the providers in the same order.
   */
  public static OrdersViewModel_Factory create(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new OrdersViewModel_Factory(ordersRepositoryProvider, basketRepositoryProvider, productRepositoryProvider);
  }

  /**
   * Lets a caller build the view model directly from repositories it already holds, skipping the
   * providers.
   */
  public static OrdersViewModel newInstance(OrdersRepository ordersRepository,
      BasketRepository basketRepository, ProductRepository productRepository) {
    return new OrdersViewModel(ordersRepository, basketRepository, productRepository);
  }
}
