/*
 * Registers AddressViewModel with Hilt. BindsModule puts it into the ViewModel map under its class
 * name, and KeyModule adds that same name to a string set.
 */
package ru.sellezo.rublevskyKotlin.ui.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressViewModel_HiltModules {
  private AddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel")
    public abstract ViewModel binds(AddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the map key above exactly, or the set entry and the map entry will
      // not correspond.
      return "ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel";
    }
  }
}
