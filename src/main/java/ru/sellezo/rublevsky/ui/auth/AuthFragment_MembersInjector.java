/*
 * A Dagger members injector that fills AuthFragment's authRepository and userRepository fields
 * from two providers. injectMembers asks each provider for one instance per call, the auth
 * repository first and then the user repository. The static methods each assign a single field and
 * can be called on their own. Direct assignment requires those fields to be non-private on
 * AuthFragment.
 */
package ru.sellezo.rublevsky.ui.auth;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AuthFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
                                      Provider<UserRepository> userRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AuthFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // Whether get() returns a shared or a fresh instance depends on how the binding is scoped.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.auth.AuthFragment.authRepository")
  public static void injectAuthRepository(AuthFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.auth.AuthFragment.userRepository")
  public static void injectUserRepository(AuthFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
