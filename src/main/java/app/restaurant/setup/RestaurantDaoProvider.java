package app.restaurant.setup;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

/**
 * Each get() builds a new SetupDatabaseHolder from the current AppDatabase. Nothing is cached
 * here.
 */
public final class RestaurantDaoProvider implements cg.e_2<SetupDatabaseHolder> {
    private final zg.a_2<AppDatabase> databaseProvider;

    public RestaurantDaoProvider(zg.a_2<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SetupDatabaseHolder get() {
        return provideDao(databaseProvider.get());
    }

    public static RestaurantDaoProvider create(
            zg.a_2<AppDatabase> databaseProvider) {
        return new RestaurantDaoProvider(databaseProvider);
    }

    /**
     * Static, so code already holding an AppDatabase can build the holder without a provider.
     */
    public static SetupDatabaseHolder provideDao(AppDatabase database) {
        return new SetupDatabaseHolder(database);
    }
}
