/*
 * Dagger factory that builds AddressRepository from three providers. get() asks each provider for
 * a value and calls the constructor every time, with no caching of its own. create wraps the
 * providers, and newInstance builds the object directly from given dependencies. The argument
 * order (database, server api, then prefs) must match AddressRepository's injected constructor.
 */
package ru.sellezo.rublevsky.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.db.AppDatabase;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
    private final Provider<AppDatabase> dbProvider;
    private final Provider<ServerApi> restServiceProvider;
    private final Provider<Prefs> prefsProvider;

    public AddressRepository_Factory(Provider<AppDatabase> dbProvider, Provider<ServerApi> restServiceProvider, Provider<Prefs> prefsProvider) {
        this.dbProvider = dbProvider;
        this.restServiceProvider = restServiceProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public AddressRepository get() {
        // Provider values are read fresh, in constructor order, on each call.
        return newInstance(dbProvider.get(), restServiceProvider.get(), prefsProvider.get());
    }

    public static AddressRepository_Factory create(Provider<AppDatabase> dbProvider, Provider<ServerApi> restServiceProvider, Provider<Prefs> prefsProvider) {
        return new AddressRepository_Factory(dbProvider, restServiceProvider, prefsProvider);
    }

    public static AddressRepository newInstance(AppDatabase db, ServerApi restService, Prefs prefs) {
        return new AddressRepository(db, restService, prefs);
    }
}
