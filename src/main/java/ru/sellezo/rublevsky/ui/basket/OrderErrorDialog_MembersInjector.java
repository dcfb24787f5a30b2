/*
 * Dagger MembersInjector that sets OrderErrorDialog.basketRepository from a provider on each
 * injectMembers call. OrderErrorDialog replaces that value with the activity's repository in
 * onCreateView, so this value only matters before the view is created.
 */
package ru.sellezo.rublevsky.ui.basket;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.BasketRepository;

public final class OrderErrorDialog_MembersInjector implements MembersInjector<OrderErrorDialog> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public OrderErrorDialog_MembersInjector(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<OrderErrorDialog> create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new OrderErrorDialog_MembersInjector(basketRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderErrorDialog instance) {
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  /**
   * Writes the public field directly, so it also works without the provider.
   */
  public static void injectBasketRepository(OrderErrorDialog instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
