/*
 * Supplies Dagger with UpdateCustomerRepository instances. The factory holds five providers:
 * database, UpdateCustomerClient, PreferencesStore, ConnectivityService and AuthenticationToken2.
 * It calls none of them when built. Each get() calls them all, in the constructor's order, and
 * hands the values to newInstance, which constructs the repository. create() and the public
 * constructor both return a factory over the same providers.
 */
package customer.update;

import app.api.UpdateCustomerClient;
import app.preferences.PreferencesStore;
import auth.AuthenticationToken2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateCustomerRepository_Factory implements Factory<UpdateCustomerRepository> {
  private final Provider<AppDatabase> dbProvider;

  /**
   * Provides the UpdateCustomerClient. It goes in as the second argument.
   */
  private final Provider<UpdateCustomerClient> updateCustomerClientProvider;

  private final Provider<PreferencesStore> sharedPreferencesRepoProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  /**
   * Stores the providers only, so building the factory creates none of the dependencies.
   */
  public UpdateCustomerRepository_Factory(Provider<AppDatabase> dbProvider, Provider<UpdateCustomerClient> updateCustomerClientProvider, Provider<PreferencesStore> sharedPreferencesRepoProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.dbProvider = dbProvider;
    this.updateCustomerClientProvider = updateCustomerClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  @Override
  public UpdateCustomerRepository get() {
    // A new UpdateCustomerRepository on each call, built from whatever each provider returns at
    // that moment.
    return newInstance(dbProvider.get(), updateCustomerClientProvider.get(), sharedPreferencesRepoProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }

  /**
   * Static way to get a factory, with parameters in the same order as the constructor.
   */
  public static UpdateCustomerRepository_Factory create(Provider<AppDatabase> dbProvider, Provider<UpdateCustomerClient> updateCustomerClientProvider, Provider<PreferencesStore> sharedPreferencesRepoProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new UpdateCustomerRepository_Factory(dbProvider, updateCustomerClientProvider, sharedPreferencesRepoProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * Builds the repository from instances the caller already holds. The arguments are passed by
   * position, in the order db, client, preferences, connectivity, token.
   */
  public static UpdateCustomerRepository newInstance(AppDatabase db, UpdateCustomerClient updateCustomerClient, PreferencesStore sharedPreferencesRepo, ConnectivityService connectivityService, AuthenticationToken2 authenticationToken) {
    return new UpdateCustomerRepository(db, updateCustomerClient, sharedPreferencesRepo, connectivityService, authenticationToken);
  }
}
