/*
 * A Dagger members injector for AwardsFragment with one dependency. injectMembers takes one
 * AuthRepository from the provider per call and assigns it straight to the fragment's
 * authRepository field, which must therefore be non-private. The static create and
 * injectAuthRepository methods let callers build the injector or set that field alone.
 */
package ru.sellezo.rublevsky.ui.awards;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;

public final class AwardsFragment_MembersInjector implements MembersInjector<AwardsFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AwardsFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<AwardsFragment> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AwardsFragment_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(AwardsFragment instance) {
    // The scope of the binding decides whether this instance is shared or fresh.
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.awards.AwardsFragment.authRepository")
  public static void injectAuthRepository(AwardsFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
