/*
 * Sets a ProductFragment's four repository fields from Dagger providers. The constructor and
 * create both keep one provider per repository. injectMembers calls get on each provider in the
 * fixed order auth, product, basket, favour, and passes each result to a static setter that
 * assigns the public field directly. Each static setter can also be called on its own to set a
 * single field.
 */
package ru.sellezo.rublevsky.ui.product;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  // Each provider is asked once per injectMembers call, so the fragment gets whatever instance the
  // provider returns at that moment.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<FavorRepository> favorRepositoryProvider;

  public ProductFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.favorRepositoryProvider = favorRepositoryProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<ProductFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider) {
    return new ProductFragment_MembersInjector(authRepositoryProvider, productRepositoryProvider, basketRepositoryProvider, favorRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // The setters only assign fields, so no field depends on another one being set first.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectFavorRepository(instance, favorRepositoryProvider.get());
  }

  // The annotation records the fully qualified field that this setter fills.
  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.product.ProductFragment.authRepository")
  public static void injectAuthRepository(ProductFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.product.ProductFragment.productRepository")
  public static void injectProductRepository(ProductFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.product.ProductFragment.basketRepository")
  public static void injectBasketRepository(ProductFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.product.ProductFragment.favorRepository")
  public static void injectFavorRepository(ProductFragment instance,
      FavorRepository favorRepository) {
    instance.favorRepository = favorRepository;
  }
}
