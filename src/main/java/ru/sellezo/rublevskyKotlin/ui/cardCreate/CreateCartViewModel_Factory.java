/*
 * Builds CreateCartViewModel instances as a Dagger Factory. The get method pulls a
 * CreateCartRepository from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package ru.sellezo.rublevskyKotlin.ui.cardCreate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.repository.createCart.CreateCartRepository;

public final class CreateCartViewModel_Factory implements Factory<CreateCartViewModel> {
  private final Provider<CreateCartRepository> createCartRepositoryProvider;

  public CreateCartViewModel_Factory(
      Provider<CreateCartRepository> createCartRepositoryProvider) {
    this.createCartRepositoryProvider = createCartRepositoryProvider;
  }

  @Override
  public CreateCartViewModel get() {
    // The provider is queried on every call, so each get returns a new view model. Whether the
    // repository itself is shared depends on the provider's scope.
    return newInstance(createCartRepositoryProvider.get());
  }

  public static CreateCartViewModel_Factory create(
      Provider<CreateCartRepository> createCartRepositoryProvider) {
    return new CreateCartViewModel_Factory(createCartRepositoryProvider);
  }

  public static CreateCartViewModel newInstance(CreateCartRepository createCartRepository) {
    return new CreateCartViewModel(createCartRepository);
  }
}
