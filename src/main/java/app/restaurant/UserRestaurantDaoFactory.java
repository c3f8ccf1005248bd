package app.restaurant;

import dagger.internal.Factory;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import javax.inject.Provider;

/**
 * Factory that wraps an AppDatabase from the given provider in a UserRestaurantDao.
 */
public final class UserRestaurantDaoFactory implements Factory<UserRestaurantDao> {
  private final Provider<AppDatabase> databaseProvider;

  public UserRestaurantDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserRestaurantDao get() {
    // Each get() builds a new UserRestaurantDao. Whether the database is shared depends on
    // the provider passed in.
    return provideUserRestaurantDao(databaseProvider.get());
  }

  public static UserRestaurantDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new UserRestaurantDaoFactory(databaseProvider);
  }

  public static UserRestaurantDao provideUserRestaurantDao(AppDatabase database) {
    return new UserRestaurantDao(database);
  }
}
