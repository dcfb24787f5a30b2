/*
 * Fills NotiFragment's three @Inject repository fields from the Provider held for each. The
 * constructor and create take the providers in the order auth, product, user. injectMembers calls
 * get() on each one per injection in that order and passes the value to a static setter that
 * writes the matching field. The setters can also be called alone to set a single field.
 */
package ru.sellezo.rublevsky.ui.noti;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotiFragment_MembersInjector implements MembersInjector<NotiFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NotiFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<NotiFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NotiFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, userRepositoryProvider);
  }

  // The providers are asked again on every call, so their scope decides whether fragments share a
  // repository instance.
  @Override
  public void injectMembers(NotiFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // The annotation names the exact field this setter writes. The field must stay non-private for
  // this class to assign it directly.
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.noti.NotiFragment.authRepository")
  public static void injectAuthRepository(NotiFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.noti.NotiFragment.productRepository")
  public static void injectProductRepository(NotiFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.noti.NotiFragment.userRepository")
  public static void injectUserRepository(NotiFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
