/*
 * Fills the four repository fields of a MyAddressesFragment from providers: address, product,
 * basket and auth. The providers are stored once at construction; each injectMembers call reads
 * one value from every provider and passes it to the matching static setter, in that order. The
 * fragment uses these fields from onCreateView onward, in init and its click listeners, so
 * injection has to finish before its view is created.
 */
package ru.sellezo.rublevsky.ui.my_addresses;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAddressesFragment_MembersInjector implements MembersInjector<MyAddressesFragment> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Keeps the providers without calling them; nothing is resolved until injectMembers runs.
  public MyAddressesFragment_MembersInjector(Provider<AddressRepository> addressRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<MyAddressesFragment> create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new MyAddressesFragment_MembersInjector(addressRepositoryProvider, productRepositoryProvider, basketRepositoryProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(MyAddressesFragment instance) {
    // Every call asks the providers again, so injecting the same fragment twice may replace its
    // references.
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  // Each static setter assigns one field directly, for callers that already hold an instance.
  public static void injectAddressRepository(MyAddressesFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectProductRepository(MyAddressesFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectBasketRepository(MyAddressesFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectAuthRepository(MyAddressesFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
