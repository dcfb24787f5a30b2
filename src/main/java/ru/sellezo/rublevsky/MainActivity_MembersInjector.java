/*
 * Fills MainActivity's repository fields for Dagger. The injector keeps one Provider per
 * repository, and injectMembers asks each provider for an instance in a fixed order, then hands it
 * to a static helper that writes the matching field. The providers come in through create or the
 * constructor, and nothing is fetched until injectMembers runs. Each field gets whatever its
 * provider returns, so whether two activities share a repository depends on how the provider is
 * bound.
 */
package ru.sellezo.rublevsky;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.CreateCardRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.RegRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The eight providers are stored as given and stay fixed for the injector's lifetime; a call to
  // get() happens only inside injectMembers.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<FavorRepository> favorRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<RegRepository> regRepositoryProvider;

  private final Provider<CreateCardRepository> createCardRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public MainActivity_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<RegRepository> regRepositoryProvider,
      Provider<CreateCardRepository> createCardRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.favorRepositoryProvider = favorRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.regRepositoryProvider = regRepositoryProvider;
    this.createCardRepositoryProvider = createCardRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  // Static factory used by generated component code; it only forwards to the constructor, so each
  // call builds a new injector.
  public static MembersInjector<MainActivity> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<RegRepository> regRepositoryProvider,
      Provider<CreateCardRepository> createCardRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new MainActivity_MembersInjector(authRepositoryProvider, userRepositoryProvider, productRepositoryProvider, favorRepositoryProvider, addressRepositoryProvider, regRepositoryProvider, createCardRepositoryProvider, basketRepositoryProvider);
  }

  // Sets all eight fields in one pass, auth through basket. If a provider throws, the fields after
  // it stay unset on the instance.
  @Override
  public void injectMembers(MainActivity instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectFavorRepository(instance, favorRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectRegRepository(instance, regRepositoryProvider.get());
    injectCreateCardRepository(instance, createCardRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  // The static helpers assign straight to MainActivity's fields, which therefore can't be private.
  // They can also be called alone to set one repository, for example from other generated code.
  public static void injectAuthRepository(MainActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProductRepository(MainActivity instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectFavorRepository(MainActivity instance, FavorRepository favorRepository) {
    instance.favorRepository = favorRepository;
  }

  public static void injectAddressRepository(MainActivity instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectRegRepository(MainActivity instance, RegRepository regRepository) {
    instance.regRepository = regRepository;
  }

  public static void injectCreateCardRepository(MainActivity instance,
      CreateCardRepository createCardRepository) {
    instance.createCardRepository = createCardRepository;
  }

  public static void injectBasketRepository(MainActivity instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
