/*
 * Fills a ShopsMapFragment's three repository fields from Dagger providers. create or the
 * constructor stores one provider per repository, and injectMembers asks each provider for a value
 * and writes it through the static setters. The fields are public because the setters assign them
 * directly from outside the fragment.
 */
package ru.sellezo.rublevsky.ui.shops_map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;

public final class ShopsMapFragment_MembersInjector implements MembersInjector<ShopsMapFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ShopsMapFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<ShopsMapFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // Same as calling the constructor; the providers are only stored, and no value is requested
    // until injectMembers runs.
    return new ShopsMapFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(ShopsMapFragment instance) {
    // Requests each repository at injection time, in the order auth, user, product, so every
    // injection gets whatever each provider returns at that moment.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectAuthRepository(ShopsMapFragment instance,
      AuthRepository authRepository) {
    // Assigns the field directly, replacing any value already set.
    instance.authRepository = authRepository;
  }

  public static void injectUserRepository(ShopsMapFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProductRepository(ShopsMapFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
