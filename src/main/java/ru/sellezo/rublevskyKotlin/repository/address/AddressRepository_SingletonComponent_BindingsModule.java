/*
 * Binds AddressRepository to AddressRepositoryImp, with one shared instance per singleton
 * component.
 */
package ru.sellezo.rublevskyKotlin.repository.address;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public interface AddressRepository_SingletonComponent_BindingsModule {
  @Binds
  @Singleton
  AddressRepository bindAddressRepositoryImp(AddressRepositoryImp impl);
}
