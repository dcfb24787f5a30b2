/*
 * Makes Dagger supply RegRepositoryImp for every RegRepository request, as one Singleton-scoped
 * instance.
 */
package ru.sellezo.rublevskyKotlin.repository.reg;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public interface RegRepository_SingletonComponent_BindingsModule {
  @Binds
  @Singleton
  RegRepository bindRegRepositoryImp(RegRepositoryImp implementation);
}
