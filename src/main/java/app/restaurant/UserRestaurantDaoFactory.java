package app.restaurant;

import dagger.internal.Factory;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import javax.inject.Provider;

/**
 * Factory that wraps an AppDatabase from the given provider in a UserRestaurantDaoProvider.
 */
public final class UserRestaurantDaoFactory implements Factory<UserRestaurantDaoProvider> {
  private final Provider<AppDatabase> databaseProvider;

  public UserRestaurantDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserRestaurantDaoProvider get() {
    // Each get() builds a new UserRestaurantDaoProvider. Whether the database is shared depends on
    // the provider passed in.
    return provideUserRestaurantDao(databaseProvider.get());
  }

  public static UserRestaurantDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new UserRestaurantDaoFactory(databaseProvider);
  }

  public static UserRestaurantDaoProvider provideUserRestaurantDao(AppDatabase database) {
    return new UserRestaurantDaoProvider(database);
  }
}
