/*
 * Fills the single injected field of a FragmentAddressCreateEdit, the address repository, from the
 * provider passed at construction. injectMembers takes one value from the provider per call and
 * assigns it through the static helper, which can also be used on its own.
 */
package ru.sellezo.rublevsky.ui.addressNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sellezo.rublevsky.data.repository.AddressRepository;

public final class FragmentAddressCreateEdit_MembersInjector implements MembersInjector<FragmentAddressCreateEdit> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public FragmentAddressCreateEdit_MembersInjector(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static MembersInjector<FragmentAddressCreateEdit> create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new FragmentAddressCreateEdit_MembersInjector(addressRepositoryProvider);
  }

  @Override
  public void injectMembers(FragmentAddressCreateEdit instance) {
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  public static void injectAddressRepository(FragmentAddressCreateEdit instance,
      AddressRepository addressRepository) {
    // The field is public, so it is set directly, with no null check.
    instance.addressRepository = addressRepository;
  }
}
