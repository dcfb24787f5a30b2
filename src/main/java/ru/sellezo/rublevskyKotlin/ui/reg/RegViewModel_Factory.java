/*
 * Builds RegViewModel instances for Dagger. get fetches a RegRepository from the stored provider
 * and passes it to newInstance, which runs the constructor directly.
 */
package ru.sellezo.rublevskyKotlin.ui.reg;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.repository.reg.RegRepository;

public final class RegViewModel_Factory implements Factory<RegViewModel> {
  private final Provider<RegRepository> regRepositoryProvider;

  public RegViewModel_Factory(Provider<RegRepository> regRepositoryProvider) {
    this.regRepositoryProvider = regRepositoryProvider;
  }

  /**
   * Returns a fresh RegViewModel on each call; whether the repository is reused depends only on
   * the provider's own behaviour.
   */
  @Override
  public RegViewModel get() {
    return newInstance(regRepositoryProvider.get());
  }

  public static RegViewModel_Factory create(Provider<RegRepository> regRepositoryProvider) {
    return new RegViewModel_Factory(regRepositoryProvider);
  }

  public static RegViewModel newInstance(RegRepository regRepository) {
    return new RegViewModel(regRepository);
  }
}
