/*
 * Dagger members injector for BasketFragment: it keeps one Provider each for AuthRepository and
 * ProductRepository. On each injectMembers call it takes an instance from each, assigning
 * authRepository first and productRepository second to the fragment's public fields. create and
 * the constructor build the same injector. The two static inject methods each do one field
 * assignment and can be used without an injector instance.
 */
package ru.sellezo.rublevsky.ui.basket;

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
public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  // Providers are stored and called only in injectMembers, so instances are obtained per injection
  // rather than when the injector is built.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public BasketFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new BasketFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // Both fields are filled on each call; whether instances are shared across fragments depends
    // on the providers' bindings.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.basket.BasketFragment.authRepository")
  public static void injectAuthRepository(BasketFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.basket.BasketFragment.productRepository")
  public static void injectProductRepository(BasketFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
