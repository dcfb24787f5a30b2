/*
 * Performs field injection for ErrorConnectionFragment. It keeps a provider for the auth
 * repository, and injectMembers takes an instance from that provider and writes it into the
 * fragment's public field. The static create method builds the injector, and the static
 * injectAuthRepository sets the field directly.
 */
package ru.sellezo.rublevsky.ui.error_connection;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;

public final class ErrorConnectionFragment_MembersInjector implements MembersInjector<ErrorConnectionFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ErrorConnectionFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<ErrorConnectionFragment> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ErrorConnectionFragment_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(ErrorConnectionFragment instance) {
    // get() is called on each injection, so whether fragments share one repository depends on how
    // the binding is scoped.
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.error_connection.ErrorConnectionFragment.authRepository")
  public static void injectAuthRepository(ErrorConnectionFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
