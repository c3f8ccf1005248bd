/*
 * Dagger factory for RenteVexDao. The constructor and create() keep the AppDatabase provider, and
 * every get() resolves it and passes the database to newInstance, so each call yields a new DAO.
 */
package app.tables;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RenteVexDao_Factory implements Factory<RenteVexDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RenteVexDao_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RenteVexDao get() {
    return newInstance(databaseProvider.get());
  }

  public static RenteVexDao_Factory create(Provider<AppDatabase> databaseProvider) {
    return new RenteVexDao_Factory(databaseProvider);
  }

  public static RenteVexDao newInstance(AppDatabase database) {
    return new RenteVexDao(database);
  }
}
