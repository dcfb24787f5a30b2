/*
 * Binds ProfileRepository to ProfileRepositoryImp, one instance per singleton component.
 */
package ru.sellezo.rublevskyKotlin.repository.profile;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public interface ProfileRepository_SingletonComponent_BindingsModule {
  @Binds
  @Singleton
  ProfileRepository bindProfileRepositoryImp(ProfileRepositoryImp impl);
}
