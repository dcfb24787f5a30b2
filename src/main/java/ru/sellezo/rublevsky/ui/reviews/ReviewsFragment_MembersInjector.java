/*
 * Fills ReviewsFragment's three public @Inject repository fields from Dagger providers.
 * injectMembers takes one value from each provider per call, in auth, user, product order, and
 * passes it to a static setter that assigns the field directly. Direct assignment is why those
 * fields cannot be private. @InjectedFieldSignature ties each setter to the fully qualified field
 * it writes.
 */
package ru.sellezo.rublevsky.ui.reviews;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReviewsFragment_MembersInjector implements MembersInjector<ReviewsFragment> {
  // Providers are kept instead of values, so each injection calls get() anew; whether that yields
  // a shared instance depends on the binding's scope.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ReviewsFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  // Static factory that does nothing beyond calling the constructor with the same three providers.
  public static MembersInjector<ReviewsFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ReviewsFragment_MembersInjector(authRepositoryProvider, userRepositoryProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(ReviewsFragment instance) {
    // Each call fetches fresh values, so injecting twice can replace the repositories with other
    // instances.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.reviews.ReviewsFragment.authRepository")
  public static void injectAuthRepository(ReviewsFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.reviews.ReviewsFragment.userRepository")
  public static void injectUserRepository(ReviewsFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.reviews.ReviewsFragment.productRepository")
  public static void injectProductRepository(ReviewsFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
