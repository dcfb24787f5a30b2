/*
 * Assigns the three repository fields of a SearchProductFragment from providers. injectMembers
 * asks each provider for one instance, in the order auth, product, basket, and passes each to a
 * static setter that writes the public field directly.
 */
package ru.sellezo.rublevsky.ui.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProductFragment_MembersInjector implements MembersInjector<SearchProductFragment> {
  // Providers are stored rather than instances, so each injectMembers call gets whatever its
  // provider returns at that moment.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public SearchProductFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<SearchProductFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new SearchProductFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchProductFragment instance) {
    // Any values the fields already hold are overwritten.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
  }

  // The annotation names the fully qualified field this setter writes. Each setter can also be
  // called on its own to set just that one field.
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.search.SearchProductFragment.authRepository")
  public static void injectAuthRepository(SearchProductFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.search.SearchProductFragment.productRepository")
  public static void injectProductRepository(SearchProductFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.search.SearchProductFragment.basketRepository")
  public static void injectBasketRepository(SearchProductFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }
}
