/*
 * Builds TestViewModel instances for Dagger. get pulls a TestRepository from the stored provider
 * and gives it to newInstance, which calls the constructor directly.
 */
package ru.sellezo.rublevskyKotlin.ui.test;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.repository.test.TestRepository;

public final class TestViewModel_Factory implements Factory<TestViewModel> {
  private final Provider<TestRepository> testRepositoryProvider;

  public TestViewModel_Factory(Provider<TestRepository> testRepositoryProvider) {
    this.testRepositoryProvider = testRepositoryProvider;
  }

  /**
   * Makes a new TestViewModel on every call; whether the repository is shared depends only on what
   * the repository provider returns.
   */
  @Override
  public TestViewModel get() {
    return newInstance(testRepositoryProvider.get());
  }

  public static TestViewModel_Factory create(Provider<TestRepository> testRepositoryProvider) {
    return new TestViewModel_Factory(testRepositoryProvider);
  }

  public static TestViewModel newInstance(TestRepository testRepository) {
    return new TestViewModel(testRepository);
  }
}
