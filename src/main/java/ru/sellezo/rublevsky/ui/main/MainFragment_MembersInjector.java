/*
 * Sets the six repository fields of a MainFragment from Dagger providers. Construction, directly
 * or through create, stores one Provider per repository in a fixed order: auth, user, product,
 * basket, favor, address. injectMembers calls get on each provider in that same order and passes
 * each value to a static setter that assigns the matching field. A provider that throws therefore
 * leaves the earlier fields set and the later ones untouched. Each static setter can also be used
 * alone to assign one field.
 */
package ru.sellezo.rublevsky.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<FavorRepository> favorRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * The six parameters all have distinct Provider types, so a swapped pair fails to compile; the
   * order still has to match create and any caller that builds this directly.
   */
  public MainFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.favorRepositoryProvider = favorRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  /**
   * Same as calling the constructor, but returned as the MembersInjector interface.
   */
  public static MembersInjector<MainFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new MainFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider, productRepositoryProvider, basketRepositoryProvider, favorRepositoryProvider, addressRepositoryProvider);
  }

  /**
   * Works on an already built instance; the setters are plain assignments with no null check, so
   * whatever each provider returns is stored as is.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectFavorRepository(instance, favorRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  public static void injectAuthRepository(MainFragment instance, AuthRepository authRepository) {
    // Assigns the field directly, which requires the field in MainFragment to be reachable from
    // this package rather than private.
    instance.authRepository = authRepository;
  }

  public static void injectUserRepository(MainFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProductRepository(MainFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectBasketRepository(MainFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectFavorRepository(MainFragment instance, FavorRepository favorRepository) {
    instance.favorRepository = favorRepository;
  }

  public static void injectAddressRepository(MainFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
