/*
 * Fills FinishOrderFragment's two @Inject repository fields from Dagger providers. create and the
 * constructor only store the providers. injectMembers asks each provider for an instance at call
 * time and assigns it through a static setter per field.
 */
package ru.sellezo.rublevsky.ui.finish_order;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

public final class FinishOrderFragment_MembersInjector implements MembersInjector<FinishOrderFragment> {
  /**
   * Kept as providers rather than instances, so no repository is obtained until injectMembers
   * runs.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public FinishOrderFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<FinishOrderFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new FinishOrderFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(FinishOrderFragment instance) {
    // get() is called on every injectMembers call, so whether fragments share one repository
    // depends on the provider's scope, not on this class.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  /**
   * Records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.finish_order.FinishOrderFragment.authRepository")
  public static void injectAuthRepository(FinishOrderFragment instance,
      AuthRepository authRepository) {
    // Plain field assignment works because the field is public.
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.finish_order.FinishOrderFragment.productRepository")
  public static void injectProductRepository(FinishOrderFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
