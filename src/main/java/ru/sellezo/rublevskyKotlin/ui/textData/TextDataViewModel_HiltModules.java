/*
 * Registers TextDataViewModel with Hilt through two Dagger modules: one binds the view model into
 * a map, the other adds its key string into a set.
 */
package ru.sellezo.rublevskyKotlin.ui.textData;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TextDataViewModel_HiltModules {
  private TextDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.sellezo.rublevskyKotlin.ui.textData.TextDataViewModel")
    public abstract ViewModel binds(TextDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on BindsModule exactly, so that the set entry and the
      // map entry name the same view model.
      return "ru.sellezo.rublevskyKotlin.ui.textData.TextDataViewModel";
    }
  }
}
