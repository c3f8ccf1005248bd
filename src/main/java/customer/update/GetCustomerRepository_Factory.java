/*
 * Supplies Dagger with GetCustomerRepository instances. The factory holds five providers:
 * database, CustomerClient, PreferencesStore, ConnectivityService and AuthenticationToken2. It
 * calls them only inside get(), which passes the values to newInstance in that order. The
 * constructor and create() build identical factories, and newInstance can also be called directly
 * with instances already in hand.
 */
package customer.update;

import app.api.CustomerClient;
import app.preferences.PreferencesStore;
import auth.AuthenticationToken2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCustomerRepository_Factory implements Factory<GetCustomerRepository> {
  private final Provider<AppDatabase> dbProvider;

  /**
   * Provides a CustomerClient. It is passed as the constructor's second argument.
   */
  private final Provider<CustomerClient> getCustomerClientProvider;

  private final Provider<PreferencesStore> sharedPreferencesRepoProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  /**
   * Keeps all five providers unresolved until a repository is requested.
   */
  public GetCustomerRepository_Factory(Provider<AppDatabase> dbProvider, Provider<CustomerClient> getCustomerClientProvider, Provider<PreferencesStore> sharedPreferencesRepoProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.dbProvider = dbProvider;
    this.getCustomerClientProvider = getCustomerClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  @Override
  public GetCustomerRepository get() {
    // Each call asks every provider again and constructs a new GetCustomerRepository. The factory
    // itself caches nothing.
    return newInstance(dbProvider.get(), getCustomerClientProvider.get(), sharedPreferencesRepoProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static GetCustomerRepository_Factory create(Provider<AppDatabase> dbProvider, Provider<CustomerClient> getCustomerClientProvider, Provider<PreferencesStore> sharedPreferencesRepoProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new GetCustomerRepository_Factory(dbProvider, getCustomerClientProvider, sharedPreferencesRepoProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * The order of the arguments must follow GetCustomerRepository's constructor, because they are
   * passed by position.
   */
  public static GetCustomerRepository newInstance(AppDatabase db, CustomerClient getCustomerClient, PreferencesStore sharedPreferencesRepo, ConnectivityService connectivityService, AuthenticationToken2 authenticationToken) {
    return new GetCustomerRepository(db, getCustomerClient, sharedPreferencesRepo, connectivityService, authenticationToken);
  }
}
