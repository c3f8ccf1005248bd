/*
 * Dagger factory that builds a SetupDatabaseHolder from an AppDatabase. get() asks the provider
 * for the database on each call and passes it to the static provideDao, which creates a new holder
 * every time, so this class caches nothing.
 */
package app.restaurant.setup;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

public final class RestaurantDaoProvider implements Factory<SetupDatabaseHolder> {
    private final Provider<AppDatabase> databaseProvider;

    public RestaurantDaoProvider(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SetupDatabaseHolder get() {
        return provideDao(databaseProvider.get());
    }

    public static RestaurantDaoProvider create(
            Provider<AppDatabase> databaseProvider) {
        return new RestaurantDaoProvider(databaseProvider);
    }

    public static SetupDatabaseHolder provideDao(AppDatabase database) {
        return new SetupDatabaseHolder(database);
    }
}
