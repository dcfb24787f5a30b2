/*
 * Copies four repository providers into a BasketNewFragment's fields through Dagger's
 * MembersInjector contract. A caller builds the injector once, with create or the constructor, and
 * then calls injectMembers on each fragment instance. That call pulls a value from every provider
 * and hands it to the matching static inject method. The static methods write the fields directly,
 * so BasketNewFragment must keep authRepository, productRepository, basketRepository and
 * addressRepository visible to this package.
 */
package ru.sellezo.rublevsky.ui.basket;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class BasketNewFragment_MembersInjector implements MembersInjector<BasketNewFragment> {
  /**
   * Providers are held instead of their values, so each injectMembers call asks them again;
   * whether that yields a shared or a new repository is up to each provider.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public BasketNewFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static MembersInjector<BasketNewFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    // Returns the injector typed as MembersInjector, with the same result as calling the
    // constructor directly.
    return new BasketNewFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider, addressRepositoryProvider);
  }

  @Override
  public void injectMembers(BasketNewFragment instance) {
    // Fields are filled in the order auth, product, basket, address; a provider whose get() throws
    // leaves the later fields unset.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  public static void injectAuthRepository(BasketNewFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectProductRepository(BasketNewFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectBasketRepository(BasketNewFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectAddressRepository(BasketNewFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
