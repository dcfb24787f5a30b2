package ru.sellezo.rublevsky.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sellezo.rublevsky.db.AppDatabase;

/**
 * Dagger factory supplying the AppDatabase from DataModule.
 */
public final class DataModule_GetDbFactory implements Factory<AppDatabase> {
  private final DataModule module;

  public DataModule_GetDbFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here; scoping is the component's job.
    return getDb(module);
  }

  public static DataModule_GetDbFactory create(DataModule module) {
    return new DataModule_GetDbFactory(module);
  }

  public static AppDatabase getDb(DataModule instance) {
    // Throws NullPointerException if the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.getDb());
  }
}
