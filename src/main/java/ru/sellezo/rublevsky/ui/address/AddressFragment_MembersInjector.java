/*
 * Fills the three @Inject repository fields of an AddressFragment from their providers. Each
 * injectMembers call asks every provider for an instance, so whether fragments share a repository
 * depends on how those providers are scoped. The static inject methods each assign one field and
 * can also be called on their own.
 */
package ru.sellezo.rublevsky.ui.address;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  // Providers are held rather than instances, so nothing is obtained until injectMembers runs.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public AddressFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<AddressFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new AddressFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    // Fields are filled in the order auth, user, product; each get() may create a new instance or
    // return an existing one.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  // The annotation names the exact field this method writes; it assigns the field directly, so
  // that field cannot be private or final.
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.address.AddressFragment.authRepository")
  public static void injectAuthRepository(AddressFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.address.AddressFragment.userRepository")
  public static void injectUserRepository(AddressFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.address.AddressFragment.productRepository")
  public static void injectProductRepository(AddressFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
