/*
 * Fills the three @Inject fields of OtherListFragment from Dagger providers. create or the
 * constructor stores the providers. injectMembers then asks each provider for an instance and
 * hands it to a static setter that writes the public field directly.
 */
package ru.sellezo.rublevsky.ui.other;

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
public final class OtherListFragment_MembersInjector implements MembersInjector<OtherListFragment> {
  // One provider per injected field. Each is read only inside injectMembers.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public OtherListFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<OtherListFragment> create(
      Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new OtherListFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider,
        productRepositoryProvider);
  }

  // Calls get() on each provider on every injection, so whether fragments share repository
  // instances depends on the providers' scoping. The fields are set in order auth, user, product.
  @Override
  public void injectMembers(OtherListFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  // Assigns the field directly, which requires authRepository in OtherListFragment to stay
  // non-private. The annotation records the fully qualified field this setter fills.
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.other.OtherListFragment.authRepository")
  public static void injectAuthRepository(OtherListFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  // Same pattern as injectAuthRepository, for userRepository.
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.other.OtherListFragment.userRepository")
  public static void injectUserRepository(OtherListFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // Same pattern, for productRepository, the field read in OtherListFragment.onResume.
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.other.OtherListFragment.productRepository")
  public static void injectProductRepository(OtherListFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
