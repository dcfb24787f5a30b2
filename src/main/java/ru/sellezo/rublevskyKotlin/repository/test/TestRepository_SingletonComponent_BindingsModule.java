/*
 * Makes Dagger supply TestRepositoryImp wherever TestRepository is needed, as one Singleton-scoped
 * instance.
 */
package ru.sellezo.rublevskyKotlin.repository.test;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public interface TestRepository_SingletonComponent_BindingsModule {
  @Binds
  @Singleton
  TestRepository bindTestRepositoryImp(TestRepositoryImp implementation);
}
