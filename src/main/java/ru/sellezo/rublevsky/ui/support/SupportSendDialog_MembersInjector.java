/*
 * Dagger members injector that fills SupportSendDialog's basketRepository field. injectMembers
 * asks the held Provider for a repository and hands it to the static injectBasketRepository. That
 * method assigns the field directly, so the field has to stay visible to this package.
 */
package ru.sellezo.rublevsky.ui.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.BasketRepository;

public final class SupportSendDialog_MembersInjector implements MembersInjector<SupportSendDialog> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public SupportSendDialog_MembersInjector(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<SupportSendDialog> create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new SupportSendDialog_MembersInjector(basketRepositoryProvider);
  }

  @Override
  public void injectMembers(SupportSendDialog instance) {
    // A new get() call happens on every injection; the Provider's binding decides whether it
    // returns the same repository each time.
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  public static void injectBasketRepository(SupportSendDialog instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
