/*
 * A Dagger members injector for RewardFragment. injectMembers takes one AuthRepository from the
 * provider per call and assigns it straight to the fragment's non-private authRepository field.
 * create builds the injector, and injectAuthRepository sets that single field on its own.
 */
package ru.sellezo.rublevsky.ui.awards;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;

public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public RewardFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<RewardFragment> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new RewardFragment_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    // The scope of the binding decides whether this instance is shared or fresh.
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.awards.RewardFragment.authRepository")
  public static void injectAuthRepository(RewardFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
