/*
 * Fills MyListFragment's two @Inject repository fields from providers. create and the constructor
 * only store the providers. injectMembers calls get() on each provider once per call and writes
 * the results through static setters that assign the public fields directly. This direct
 * assignment is why those fields must not be private.
 */
package ru.sellezo.rublevsky.ui.my_list;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyListFragment_MembersInjector implements MembersInjector<MyListFragment> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public MyListFragment_MembersInjector(Provider<ProductRepository> productRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<MyListFragment> create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new MyListFragment_MembersInjector(productRepositoryProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(MyListFragment instance) {
    // The product repository is assigned before the auth repository; the two are independent, so
    // the order has no effect on the result.
    injectProductRepository(instance, productRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.my_list.MyListFragment.productRepository")
  public static void injectProductRepository(MyListFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  @InjectedFieldSignature("ru.sellezo.rublevsky.ui.my_list.MyListFragment.authRepository")
  public static void injectAuthRepository(MyListFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
