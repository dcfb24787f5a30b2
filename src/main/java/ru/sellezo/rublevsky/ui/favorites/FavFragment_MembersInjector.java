/*
 * Dagger uses this class to fill FavFragment's three public repository fields: auth, user and
 * product. The constructor or create keeps one Provider per repository. injectMembers takes an
 * instance from each Provider and passes it to the matching static setter, which assigns the
 * field. Because FavFragment uses these fields in initView and its action methods, injection has
 * to finish before those run.
 */
package ru.sellezo.rublevsky.ui.favorites;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavFragment_MembersInjector implements MembersInjector<FavFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public FavFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<FavFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new FavFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(FavFragment instance) {
    // Fields are set in a fixed order, auth then user then product. If a Provider's get throws,
    // the fields after it stay unset.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  // Each static setter assigns one field, so a caller can inject a single dependency by itself.
  public static void injectAuthRepository(FavFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectUserRepository(FavFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProductRepository(FavFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
