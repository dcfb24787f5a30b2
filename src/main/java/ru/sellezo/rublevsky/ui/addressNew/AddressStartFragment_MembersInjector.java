/*
 * Fills the three injected repository fields of an AddressStartFragment from providers handed to
 * the constructor. Each injectMembers call asks every provider for a value, in the order auth,
 * product, basket. It assigns each value through the matching static helper, which can also be
 * called on its own to set one field.
 */
package ru.sellezo.rublevsky.ui.addressNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class AddressStartFragment_MembersInjector implements MembersInjector<AddressStartFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public AddressStartFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Parameter order matches the constructor; passing two providers in the wrong order fails to
   * compile because their type arguments differ.
   */
  public static MembersInjector<AddressStartFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new AddressStartFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressStartFragment instance) {
    // get() is called again on each injection, so a second injection may assign different
    // instances unless the providers return shared ones.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  public static void injectAuthRepository(AddressStartFragment instance,
      AuthRepository authRepository) {
    // Assignment is direct because the fragment's fields are public; nothing here checks for null.
    instance.authRepository = authRepository;
  }

  public static void injectProductRepository(AddressStartFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectBasketRepository(AddressStartFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
