/*
 * Dagger factory for AuthRepository that takes a server api provider and a prefs provider. get()
 * builds a new repository on every call from fresh provider values and keeps no instance.
 * newInstance builds one directly, and create only wraps the two providers.
 */
package ru.sellezo.rublevsky.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.data.Prefs;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
    private final Provider<ServerApi> restServiceProvider;
    private final Provider<Prefs> prefsProvider;

    public AuthRepository_Factory(Provider<ServerApi> restServiceProvider, Provider<Prefs> prefsProvider) {
        this.restServiceProvider = restServiceProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public AuthRepository get() {
        // Arguments follow the constructor order, server api first.
        return newInstance(restServiceProvider.get(), prefsProvider.get());
    }

    public static AuthRepository_Factory create(Provider<ServerApi> restServiceProvider, Provider<Prefs> prefsProvider) {
        return new AuthRepository_Factory(restServiceProvider, prefsProvider);
    }

    public static AuthRepository newInstance(ServerApi restService, Prefs prefs) {
        return new AuthRepository(restService, prefs);
    }
}
