/*
 * Fills BannersFragment's AuthRepository and ProductRepository fields. Two providers are stored at
 * construction, or through create. injectMembers pulls one instance from each provider,
 * AuthRepository first, and assigns it through the matching static setter.
 */
package ru.sellezo.rublevsky.ui.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class BannersFragment_MembersInjector implements MembersInjector<BannersFragment> {
  /**
   * Providers are held instead of instances so lookup waits until injectMembers is called.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public BannersFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<BannersFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new BannersFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(BannersFragment instance) {
    // Each call asks the provider again; whether both fragments see the same repository depends on
    // provider scope.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  /**
   * Identifies the field this setter targets.
   */
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.main.BannersFragment.authRepository")
  public static void injectAuthRepository(BannersFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * Identifies the field this setter targets.
   */
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.main.BannersFragment.productRepository")
  public static void injectProductRepository(BannersFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
