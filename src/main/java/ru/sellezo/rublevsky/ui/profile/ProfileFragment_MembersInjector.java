/*
 * Sets the four repository fields of a ProfileFragment from providers. The constructor, or create,
 * keeps one provider for each repository. injectMembers calls get on each provider in the order
 * auth, user, product, favorites, and hands each result to the matching static inject method,
 * which assigns the public field directly. A static inject method can also be called on its own to
 * set a single field. The fields must stay accessible from this package for these assignments to
 * compile. Each injectMembers call asks every provider again.
 */
package ru.sellezo.rublevsky.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<FavorRepository> favorRepositoryProvider;

  public ProfileFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.favorRepositoryProvider = favorRepositoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider) {
    // Does the same as calling the constructor with these providers.
    return new ProfileFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider, productRepositoryProvider, favorRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each field is assigned as soon as its provider returns, so if a later provider throws, the
    // earlier fields stay set.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectFavorRepository(instance, favorRepositoryProvider.get());
  }

  public static void injectAuthRepository(ProfileFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectUserRepository(ProfileFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProductRepository(ProfileFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectFavorRepository(ProfileFragment instance,
      FavorRepository favorRepository) {
    instance.favorRepository = favorRepository;
  }
}
