/*
 * Registers ProfileViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a multibound map of ViewModel keyed by its fully qualified class name. KeyModule adds that
 * same name to a multibound set of strings.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.sellezo.rublevskyKotlin.ui.profile.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay equal to the @StringKey on binds, so that the set entry and the map entry
      // name the same view model.
      return "ru.sellezo.rublevskyKotlin.ui.profile.profile.ProfileViewModel";
    }
  }
}
