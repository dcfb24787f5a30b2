/*
 * Makes Dagger supply TextDataRepositoryImp for every TextDataRepository request, kept as one
 * Singleton-scoped instance.
 */
package ru.sellezo.rublevskyKotlin.repository.textData;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public interface TextDataRepository_SingletonComponent_BindingsModule {
  @Binds
  @Singleton
  TextDataRepository bindTextDataRepositoryImp(TextDataRepositoryImp implementation);
}
