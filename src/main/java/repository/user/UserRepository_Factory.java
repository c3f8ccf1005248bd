/*
 * Supplies Dagger with UserRepository instances built from six dependencies: database, UserClient,
 * ConnectivityService, AuthenticationClient, AccessIdMigrationClient and AuthenticationToken2. The
 * providers are stored unresolved. get() calls each of them and passes the values in that order to
 * newInstance, which constructs the repository. create() is a static way to build the same
 * factory, and newInstance accepts ready instances directly.
 */
package repository.user;

import app.api.AccessIdMigrationClient;
import app.api.AuthenticationClient;
import app.api.UserClient;
import auth.AuthenticationToken2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<AppDatabase> dbProvider;

  /**
   * Provides the UserClient. It is the second argument.
   */
  private final Provider<UserClient> userClientProvider;

  /**
   * Provides the ConnectivityService. It comes third here, ahead of the two authentication
   * clients.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  /**
   * Provides the AuthenticationClient. It is the fourth argument.
   */
  private final Provider<AuthenticationClient> authenticationClientProvider;

  /**
   * Provides the AccessIdMigrationClient. It is the fifth argument.
   */
  private final Provider<AccessIdMigrationClient> accessIdMigrationClientProvider;

  /**
   * Provides the token instance. It is passed last.
   */
  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  /**
   * Stores the six providers only. Nothing is created until get() is called.
   */
  public UserRepository_Factory(Provider<AppDatabase> dbProvider, Provider<UserClient> userClientProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<AuthenticationClient> authenticationClientProvider, Provider<AccessIdMigrationClient> accessIdMigrationClientProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.dbProvider = dbProvider;
    this.userClientProvider = userClientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationClientProvider = authenticationClientProvider;
    this.accessIdMigrationClientProvider = accessIdMigrationClientProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  @Override
  public UserRepository get() {
    // A new UserRepository on every call. Whether its dependencies are shared with other instances
    // is up to each provider.
    return newInstance(dbProvider.get(), userClientProvider.get(), connectivityServiceProvider.get(), authenticationClientProvider.get(), accessIdMigrationClientProvider.get(), authenticationTokenProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static UserRepository_Factory create(Provider<AppDatabase> dbProvider, Provider<UserClient> userClientProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<AuthenticationClient> authenticationClientProvider, Provider<AccessIdMigrationClient> accessIdMigrationClientProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new UserRepository_Factory(dbProvider, userClientProvider, connectivityServiceProvider, authenticationClientProvider, accessIdMigrationClientProvider, authenticationTokenProvider);
  }

  /**
   * The order must follow UserRepository's constructor, because the arguments are positional.
   */
  public static UserRepository newInstance(AppDatabase db, UserClient userClient, ConnectivityService connectivityService, AuthenticationClient authenticationClient, AccessIdMigrationClient accessIdMigrationClient, AuthenticationToken2 authenticationToken) {
    return new UserRepository(db, userClient, connectivityService, authenticationClient, accessIdMigrationClient, authenticationToken);
  }
}
