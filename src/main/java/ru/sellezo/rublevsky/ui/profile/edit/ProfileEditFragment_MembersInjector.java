/*
 * Fills the authRepository field of a ProfileEditFragment from a Dagger Provider. An instance
 * keeps the provider and calls get() on every injectMembers call. The static injectAuthRepository
 * assigns a given repository directly, and create is a static factory equivalent to the
 * constructor.
 */
package ru.sellezo.rublevsky.ui.profile.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;

public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ProfileEditFragment_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<ProfileEditFragment> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ProfileEditFragment_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // get() runs once per injection, so whether fragments share one repository depends on the
    // provider's scope.
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAuthRepository(ProfileEditFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
