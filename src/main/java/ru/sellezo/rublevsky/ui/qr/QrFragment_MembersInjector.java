/*
 * Dagger members injector that fills QrFragment's two @Inject repository fields from providers.
 * create wraps the two providers. injectMembers asks each provider for an instance on every call
 * and assigns the auth repository first, then the user repository. The static per-field methods
 * write the public fields directly, so those fields must stay accessible to this class.
 */
package ru.sellezo.rublevsky.ui.qr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QrFragment_MembersInjector implements MembersInjector<QrFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public QrFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<QrFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new QrFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(QrFragment instance) {
    // Whether get() returns a shared or a fresh instance depends on the scope of the binding that
    // feeds the provider.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // The annotation records which field this method fills. The method itself does nothing except
  // assign.
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.qr.QrFragment.authRepository")
  public static void injectAuthRepository(QrFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.qr.QrFragment.userRepository")
  public static void injectUserRepository(QrFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
