/*
 * Copies an AuthRepository and a ProductRepository from providers into an OneClickBuyFragment's
 * public fields. The providers are stored at construction, and injectMembers reads each once per
 * call and assigns through the static setters, auth first. The fragment reads authRepository in
 * initView and makeOrder, so injection must happen before those run.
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
public final class OneClickBuyFragment_MembersInjector implements MembersInjector<OneClickBuyFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  // Nothing is resolved here; the providers are only called inside injectMembers.
  public OneClickBuyFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<OneClickBuyFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new OneClickBuyFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(OneClickBuyFragment instance) {
    // Both providers are asked again on every call, so repeated injection can replace the
    // fragment's references.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectAuthRepository(OneClickBuyFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  // Lets a caller set the field directly with an instance it already has.
  public static void injectProductRepository(OneClickBuyFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
