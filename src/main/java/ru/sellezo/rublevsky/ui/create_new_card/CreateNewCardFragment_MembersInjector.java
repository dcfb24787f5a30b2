/*
 * Dagger members injector for the fragment's authRepository field. injectMembers takes a value
 * from the provider on each call and writes it through the static helper.
 */
package ru.sellezo.rublevsky.ui.create_new_card;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateNewCardFragment_MembersInjector implements MembersInjector<CreateNewCardFragment> {
  // Queried once per injectMembers call; whether it returns a shared instance depends on how the
  // binding is scoped.
  private final Provider<AuthRepository> authRepositoryProvider;

  public CreateNewCardFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<CreateNewCardFragment> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new CreateNewCardFragment_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateNewCardFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAuthRepository(CreateNewCardFragment instance,
      AuthRepository authRepository) {
    // A direct field write, which is why authRepository cannot be private.
    instance.authRepository = authRepository;
  }
}
