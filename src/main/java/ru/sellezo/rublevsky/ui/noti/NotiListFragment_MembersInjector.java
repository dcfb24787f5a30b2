/*
 * Sets NotiListFragment's three @Inject repository fields from providers. The constructor and
 * create take them in the order auth, user, product, which differs from the NotiFragment injector.
 * injectMembers follows the same order and calls get() on each provider once per injection. Each
 * static setter assigns one field directly, so those fields must stay non-private.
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
public final class NotiListFragment_MembersInjector implements MembersInjector<NotiListFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public NotiListFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<NotiListFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new NotiListFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider, productRepositoryProvider);
  }

  // A fresh get() on every call means each provider's scope decides whether instances are shared
  // between fragments.
  @Override
  public void injectMembers(NotiListFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.noti.NotiListFragment.authRepository")
  public static void injectAuthRepository(NotiListFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  // The annotation string names the exact field written. If the field in NotiListFragment is
  // renamed, this string and the assignment must match the new name.
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.noti.NotiListFragment.userRepository")
  public static void injectUserRepository(NotiListFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.noti.NotiListFragment.productRepository")
  public static void injectProductRepository(NotiListFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
