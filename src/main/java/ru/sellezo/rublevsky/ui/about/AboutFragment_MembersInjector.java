/*
 * Dagger members injector that sets AboutFragment.authRepository from a Provider. injectMembers
 * asks the provider for an instance on every call, so whether fragments share one repository
 * depends on how that provider is scoped.
 */
package ru.sellezo.rublevsky.ui.about;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AboutFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AboutFragment_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field in AboutFragment must stay visible to this package.
   * The annotation records which field this method fills.
   */
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.about.AboutFragment.authRepository")
  public static void injectAuthRepository(AboutFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
