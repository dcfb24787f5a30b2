/*
 * Copies an AuthRepository and a ProductRepository from providers into a MakeOrderFragment's
 * fields. The providers are fixed at construction; injectMembers reads one value from each on
 * every call and hands them to the static setters, auth first, then product.
 */
package ru.sellezo.rublevsky.ui.make_order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MakeOrderFragment_MembersInjector implements MembersInjector<MakeOrderFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  public MakeOrderFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<MakeOrderFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new MakeOrderFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider);
  }

  // Both providers are asked again on each call, so whether fragments share an instance depends on
  // how the providers are bound.
  @Override
  public void injectMembers(MakeOrderFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  // Usable on its own to set one field with an instance the caller already holds, bypassing the
  // providers.
  public static void injectAuthRepository(MakeOrderFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectProductRepository(MakeOrderFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
