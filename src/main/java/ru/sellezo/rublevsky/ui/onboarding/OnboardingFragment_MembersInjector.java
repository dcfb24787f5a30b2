package ru.sellezo.rublevsky.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;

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
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public OnboardingFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new OnboardingFragment_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.onboarding.OnboardingFragment.authRepository")
  public static void injectAuthRepository(OnboardingFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
