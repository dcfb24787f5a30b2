/*
 * Sets SupportFragment's authRepository from a provider. injectMembers reads the provider once per
 * call and assigns the field directly, the static injectAuthRepository does the same for a given
 * instance, and create builds the injector.
 */
package ru.sellezo.rublevsky.ui.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  /**
   * Held unresolved until injectMembers calls get.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public SupportFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SupportFragment_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAuthRepository(SupportFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
