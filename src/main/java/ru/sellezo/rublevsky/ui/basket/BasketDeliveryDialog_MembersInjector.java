/*
 * Dagger members injector for BasketDeliveryDialog: it holds a Provider of BasketRepository and,
 * on each injectMembers call, takes an instance from it and assigns the dialog's public
 * basketRepository field. create and the constructor build the same injector; the static
 * injectBasketRepository performs the single assignment without needing one.
 */
package ru.sellezo.rublevsky.ui.basket;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.BasketRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketDeliveryDialog_MembersInjector implements MembersInjector<BasketDeliveryDialog> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketDeliveryDialog_MembersInjector(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static MembersInjector<BasketDeliveryDialog> create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketDeliveryDialog_MembersInjector(basketRepositoryProvider);
  }

  @Override
  public void injectMembers(BasketDeliveryDialog instance) {
    // get is called on every injection; whether that yields a shared or new repository depends on
    // the binding's scope.
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.basket.BasketDeliveryDialog.basketRepository")
  public static void injectBasketRepository(BasketDeliveryDialog instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
