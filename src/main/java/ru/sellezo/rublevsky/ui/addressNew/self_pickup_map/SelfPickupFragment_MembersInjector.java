/*
 * Fills the four repository fields of a SelfPickupFragment from providers given at construction.
 * The static create method is a shortcut to the constructor. injectMembers asks each provider for
 * one value and hands it to the matching static inject method, in the order auth, user, product,
 * address. The static methods only assign a field, so they can also be called alone to set one
 * repository, for example in a test.
 */
package ru.sellezo.rublevsky.ui.addressNew.self_pickup_map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;

public final class SelfPickupFragment_MembersInjector implements MembersInjector<SelfPickupFragment> {
  /**
   * Each provider is asked again on every injectMembers call; whether it returns a fresh or a
   * shared repository depends on how it was bound.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public SelfPickupFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static MembersInjector<SelfPickupFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new SelfPickupFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider, productRepositoryProvider, addressRepositoryProvider);
  }

  @Override
  public void injectMembers(SelfPickupFragment instance) {
    // Each get happens just before its field is set, so if a provider throws, the fields set
    // earlier stay set and the later ones are left as they were.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment must keep authRepository, and the three fields set
   * below, visible to this package.
   */
  public static void injectAuthRepository(SelfPickupFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectUserRepository(SelfPickupFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProductRepository(SelfPickupFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectAddressRepository(SelfPickupFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
