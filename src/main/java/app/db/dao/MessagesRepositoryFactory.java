/*
 * Dagger factory that builds a MessagesRepository from a database and a preferences store. get
 * asks each provider for a value on every call and passes both to newInstance, which can also be
 * called directly to build a repository without providers.
 */
package app.db.dao;

import javax.inject.Provider;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import app.preferences.PreferencesStore;

import dagger.internal.Factory;

public final class MessagesRepositoryFactory implements Factory<MessagesRepository> {
    private final Provider<AppDatabase> databaseProvider;

    private final Provider<PreferencesStore> preferencesStoreProvider;

    public MessagesRepositoryFactory(Provider<AppDatabase> databaseProvider, Provider<PreferencesStore> preferencesStoreProvider) {
        this.databaseProvider = databaseProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
    }

    public static MessagesRepositoryFactory create(Provider<AppDatabase> databaseProvider, Provider<PreferencesStore> preferencesStoreProvider) {
        return new MessagesRepositoryFactory(databaseProvider, preferencesStoreProvider);
    }

    public static MessagesRepository newInstance(AppDatabase database, PreferencesStore preferencesStore) {
        return new MessagesRepository(database, preferencesStore);
    }

    @Override
    public MessagesRepository get() {
        // Nothing is cached, so each call builds a new repository.
        return newInstance(databaseProvider.get(), preferencesStoreProvider.get());
    }
}
