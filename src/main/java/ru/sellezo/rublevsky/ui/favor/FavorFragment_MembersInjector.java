/*
 * Dagger uses this class to fill the favorRepository and productRepository fields of a
 * FavorFragment. The constructor or create keeps one Provider per dependency. injectMembers asks
 * each Provider for an instance and hands it to a static setter that writes the fragment's field.
 * The setters write the fields directly, so those fields must be visible from this package.
 */
package ru.sellezo.rublevsky.ui.favor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavorFragment_MembersInjector implements MembersInjector<FavorFragment> {
  private final Provider<FavorRepository> favorRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public FavorFragment_MembersInjector(Provider<FavorRepository> favorRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.favorRepositoryProvider = favorRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<FavorFragment> create(
      Provider<FavorRepository> favorRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new FavorFragment_MembersInjector(favorRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(FavorFragment instance) {
    // The favor repository is resolved and assigned before the product repository; each get call
    // may return a fresh or shared instance, depending on how the Provider is bound.
    injectFavorRepository(instance, favorRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  // Static so a single field can be set without building the whole injector.
  public static void injectFavorRepository(FavorFragment instance,
      FavorRepository favorRepository) {
    instance.favorRepository = favorRepository;
  }

  public static void injectProductRepository(FavorFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
