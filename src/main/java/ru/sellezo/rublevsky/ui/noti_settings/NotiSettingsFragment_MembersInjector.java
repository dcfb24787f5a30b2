package ru.sellezo.rublevsky.ui.noti_settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotiSettingsFragment_MembersInjector implements MembersInjector<NotiSettingsFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavorRepository> favorRepositoryProvider;

  public NotiSettingsFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.favorRepositoryProvider = favorRepositoryProvider;
  }

  public static MembersInjector<NotiSettingsFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider) {
    return new NotiSettingsFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider, favorRepositoryProvider);
  }

  @Override
  public void injectMembers(NotiSettingsFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFavorRepository(instance, favorRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.noti_settings.NotiSettingsFragment.authRepository")
  public static void injectAuthRepository(NotiSettingsFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.noti_settings.NotiSettingsFragment.userRepository")
  public static void injectUserRepository(NotiSettingsFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.noti_settings.NotiSettingsFragment.favorRepository")
  public static void injectFavorRepository(NotiSettingsFragment instance,
      FavorRepository favorRepository) {
    instance.favorRepository = favorRepository;
  }
}
