package ru.sellezo.rublevskyKotlin.ui.profile.profileEdit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.repository.profile.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileEditViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileEditViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileEditViewModel_Factory(profileRepositoryProvider);
  }

  public static ProfileEditViewModel newInstance(ProfileRepository profileRepository) {
    return new ProfileEditViewModel(profileRepository);
  }
}
