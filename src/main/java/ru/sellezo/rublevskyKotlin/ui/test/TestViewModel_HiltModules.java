/*
 * Registers TestViewModel with Hilt through two modules. BindsModule enters the view model into
 * the ViewModel map under its class name, and KeyModule adds that same name to a string set.
 */
package ru.sellezo.rublevskyKotlin.ui.test;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestViewModel_HiltModules {
  private TestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.sellezo.rublevskyKotlin.ui.test.TestViewModel")
    public abstract ViewModel binds(TestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, so that the set entry and the map key
      // point to the same class.
      return "ru.sellezo.rublevskyKotlin.ui.test.TestViewModel";
    }
  }
}
