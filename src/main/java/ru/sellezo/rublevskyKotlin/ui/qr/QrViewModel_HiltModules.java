/*
 * Registers QrViewModel with Hilt through two modules. BindsModule puts the view model into the
 * ViewModel map under its class name, and KeyModule adds that same name to a set of strings.
 */
package ru.sellezo.rublevskyKotlin.ui.qr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrViewModel_HiltModules {
  private QrViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.sellezo.rublevskyKotlin.ui.qr.QrViewModel")
    public abstract ViewModel binds(QrViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, so that the set entry and
      // the map key name the same class.
      return "ru.sellezo.rublevskyKotlin.ui.qr.QrViewModel";
    }
  }
}
