/*
 * Supplies Dagger with RenteVexRepository instances. The factory stores three providers: database,
 * RenteVexClient and AuthenticationToken2. Only get() calls them, and it passes the values in that
 * order to newInstance, which constructs the repository. create() and the constructor give the
 * same factory.
 */
package rentevex;

import app.api.RenteVexClient;
import auth.AuthenticationToken2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RenteVexRepository_Factory implements Factory<RenteVexRepository> {
  private final Provider<AppDatabase> dbProvider;

  /**
   * Provides the RenteVexClient. It is the second constructor argument.
   */
  private final Provider<RenteVexClient> renteVexClientProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public RenteVexRepository_Factory(Provider<AppDatabase> dbProvider, Provider<RenteVexClient> renteVexClientProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.dbProvider = dbProvider;
    this.renteVexClientProvider = renteVexClientProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  @Override
  public RenteVexRepository get() {
    // A new repository on each call, built from the providers' current values.
    return newInstance(dbProvider.get(), renteVexClientProvider.get(), authenticationTokenProvider.get());
  }

  public static RenteVexRepository_Factory create(Provider<AppDatabase> dbProvider, Provider<RenteVexClient> renteVexClientProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new RenteVexRepository_Factory(dbProvider, renteVexClientProvider, authenticationTokenProvider);
  }

  /**
   * Builds the repository from instances the caller already holds. The order is db, client, token,
   * by position.
   */
  public static RenteVexRepository newInstance(AppDatabase db, RenteVexClient renteVexClient, AuthenticationToken2 authenticationToken) {
    return new RenteVexRepository(db, renteVexClient, authenticationToken);
  }
}
