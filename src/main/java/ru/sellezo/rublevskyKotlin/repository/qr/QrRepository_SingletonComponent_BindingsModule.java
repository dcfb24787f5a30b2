/*
 * Makes Dagger supply QrRepositoryImp wherever QrRepository is requested, as one Singleton-scoped
 * instance.
 */
package ru.sellezo.rublevskyKotlin.repository.qr;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public interface QrRepository_SingletonComponent_BindingsModule {
  @Binds
  @Singleton
  QrRepository bindQrRepositoryImp(QrRepositoryImp implementation);
}
