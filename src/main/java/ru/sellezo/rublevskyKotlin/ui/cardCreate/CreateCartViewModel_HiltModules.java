/*
 * Registers CreateCartViewModel with Hilt in two parts. KeyModule adds the class name to a set of
 * strings, and BindsModule puts the view model into a ViewModel map under that same name.
 */
package ru.sellezo.rublevskyKotlin.ui.cardCreate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateCartViewModel_HiltModules {
  private CreateCartViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds below, so moving or renaming the class means updating
      // both strings.
      return "ru.sellezo.rublevskyKotlin.ui.cardCreate.CreateCartViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.sellezo.rublevskyKotlin.ui.cardCreate.CreateCartViewModel")
    public abstract ViewModel binds(CreateCartViewModel vm);
  }
}
