/*
 * Builds QrViewModel instances for Dagger. get takes a QrRepository from the stored provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package ru.sellezo.rublevskyKotlin.ui.qr;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.repository.qr.QrRepository;

public final class QrViewModel_Factory implements Factory<QrViewModel> {
  private final Provider<QrRepository> qrRepositoryProvider;

  public QrViewModel_Factory(Provider<QrRepository> qrRepositoryProvider) {
    this.qrRepositoryProvider = qrRepositoryProvider;
  }

  /**
   * Creates a new QrViewModel on every call; whether the repository is reused depends only on what
   * the provider returns.
   */
  @Override
  public QrViewModel get() {
    return newInstance(qrRepositoryProvider.get());
  }

  public static QrViewModel_Factory create(Provider<QrRepository> qrRepositoryProvider) {
    return new QrViewModel_Factory(qrRepositoryProvider);
  }

  public static QrViewModel newInstance(QrRepository qrRepository) {
    return new QrViewModel(qrRepository);
  }
}
