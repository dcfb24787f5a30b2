/*
 * Binds CreateCartRepository requests to CreateCartRepositoryImp as one instance per singleton
 * component.
 */
package ru.sellezo.rublevskyKotlin.repository.createCart;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public interface CreateCartRepository_SingletonComponent_BindingsModule {
  @Binds
  @Singleton
  CreateCartRepository bindCreateCartRepositoryImp(CreateCartRepositoryImp impl);
}
