/*
 * Binds OrdersRepository to OrdersRepositoryImp, one instance per singleton component.
 */
package ru.sellezo.rublevskyKotlin.repository.orders;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public interface OrdersRepository_SingletonComponent_BindingsModule {
  @Binds
  @Singleton
  OrdersRepository bindOrdersRepositoryImp(OrdersRepositoryImp impl);
}
