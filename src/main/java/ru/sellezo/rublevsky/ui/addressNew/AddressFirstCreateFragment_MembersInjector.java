/*
 * Fills the two injected repository fields of an AddressFirstCreateFragment from providers
 * supplied at construction. injectMembers asks each provider once per call and assigns the
 * results, the auth repository first. The static helpers each assign a single field and can be
 * called directly.
 */
package ru.sellezo.rublevsky.ui.addressNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;

public final class AddressFirstCreateFragment_MembersInjector implements MembersInjector<AddressFirstCreateFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public AddressFirstCreateFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same provider order: auth, then
   * address.
   */
  public static MembersInjector<AddressFirstCreateFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AddressFirstCreateFragment_MembersInjector(authRepositoryProvider, addressRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressFirstCreateFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // providers, not on this class.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  public static void injectAuthRepository(AddressFirstCreateFragment instance,
      AuthRepository authRepository) {
    // Direct assignment works because the target fields on the fragment are public.
    instance.authRepository = authRepository;
  }

  public static void injectAddressRepository(AddressFirstCreateFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
