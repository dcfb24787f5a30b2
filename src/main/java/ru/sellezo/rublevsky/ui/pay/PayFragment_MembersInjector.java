/*
 * Fills the two @Inject fields of PayFragment, authRepository and productRepository, from Dagger
 * providers. injectMembers gets an instance from each provider and assigns it through static
 * setters that write the fields directly.
 */
package ru.sellezo.rublevsky.ui.pay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayFragment_MembersInjector implements MembersInjector<PayFragment> {
  // Read only inside injectMembers, once per injection.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public PayFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<PayFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new PayFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider);
  }

  // Sets authRepository before productRepository. Each call to get() may return a new or a shared
  // instance, depending on the provider's scope.
  @Override
  public void injectMembers(PayFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  // Direct assignment, so authRepository in PayFragment must not be private.
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.pay.PayFragment.authRepository")
  public static void injectAuthRepository(PayFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  // Same pattern as injectAuthRepository, for productRepository.
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.pay.PayFragment.productRepository")
  public static void injectProductRepository(PayFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
