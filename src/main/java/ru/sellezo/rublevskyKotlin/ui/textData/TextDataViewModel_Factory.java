/*
 * Builds TextDataViewModel instances for Dagger by pulling a TextDataRepository from the held
 * provider on each get call and passing it to the constructor.
 */
package ru.sellezo.rublevskyKotlin.ui.textData;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.repository.textData.TextDataRepository;

public final class TextDataViewModel_Factory implements Factory<TextDataViewModel> {
  private final Provider<TextDataRepository> textDataRepositoryProvider;

  public TextDataViewModel_Factory(Provider<TextDataRepository> textDataRepositoryProvider) {
    this.textDataRepositoryProvider = textDataRepositoryProvider;
  }

  @Override
  public TextDataViewModel get() {
    // The repository is requested on every call, so whether view models share one depends on how
    // that provider is scoped.
    return newInstance(textDataRepositoryProvider.get());
  }

  public static TextDataViewModel_Factory create(
      Provider<TextDataRepository> textDataRepositoryProvider) {
    return new TextDataViewModel_Factory(textDataRepositoryProvider);
  }

  public static TextDataViewModel newInstance(TextDataRepository textDataRepository) {
    return new TextDataViewModel(textDataRepository);
  }
}
