/*
 * Registers NotificationViewModel with Dagger in two places: BindsModule adds it to a map of
 * ViewModel keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package ru.sellezo.rublevskyKotlin.ui.noti;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same string KeyModule returns; editing one without the other leaves the two
     * entries unequal.
     */
    @Binds
    @IntoMap
    @StringKey("ru.sellezo.rublevskyKotlin.ui.noti.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.sellezo.rublevskyKotlin.ui.noti.NotificationViewModel";
    }
  }
}
