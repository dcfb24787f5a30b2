/*
 * Registers OrdersViewModel with Dagger twice: BindsModule puts it into a map of ViewModel under
 * its class name, and KeyModule adds the same name to a set of strings.
 */
package ru.sellezo.rublevskyKotlin.ui.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key matches the string KeyModule returns; changing only one leaves the entries
     * unequal.
     */
    @Binds
    @IntoMap
    @StringKey("ru.sellezo.rublevskyKotlin.ui.orders.OrdersViewModel")
    public abstract ViewModel binds(OrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.sellezo.rublevskyKotlin.ui.orders.OrdersViewModel";
    }
  }
}
