/*
 * Supplies Dagger with CustomerCreateRepository instances. The five providers are stored when the
 * factory is built, and none of them is called then. Each get() asks every provider for its value
 * and passes the results to newInstance, which calls the repository's constructor. create() builds
 * the same factory as the public constructor does.
 */
package customer.update;

import app.api.CreateCustomerClient;
import app.preferences.PreferencesStore;
import auth.AuthenticationToken2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerCreateRepository_Factory implements Factory<CustomerCreateRepository> {
  /**
   * Provides the database the repository writes created customers into.
   */
  private final Provider<AppDatabase> dbProvider;

  /**
   * Provides the API client that sends the create request.
   */
  private final Provider<CreateCustomerClient> createCustomerClientProvider;

  /**
   * Provides the store the deployment id and the selected restaurant id are read from.
   */
  private final Provider<PreferencesStore> sharedPreferencesRepoProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public CustomerCreateRepository_Factory(Provider<AppDatabase> dbProvider, Provider<CreateCustomerClient> createCustomerClientProvider, Provider<PreferencesStore> sharedPreferencesRepoProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.dbProvider = dbProvider;
    this.createCustomerClientProvider = createCustomerClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  @Override
  public CustomerCreateRepository get() {
    // Returns a new repository on every call. Whether the dependencies inside it are shared
    // depends on how each provider is scoped.
    return newInstance(dbProvider.get(), createCustomerClientProvider.get(), sharedPreferencesRepoProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }

  /**
   * A static way to build the same factory as the constructor.
   */
  public static CustomerCreateRepository_Factory create(Provider<AppDatabase> dbProvider, Provider<CreateCustomerClient> createCustomerClientProvider, Provider<PreferencesStore> sharedPreferencesRepoProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new CustomerCreateRepository_Factory(dbProvider, createCustomerClientProvider, sharedPreferencesRepoProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * Builds the repository from ready instances without going through providers. The arguments are
   * positional: db, client, preferences, connectivity, token, matching the constructor.
   */
  public static CustomerCreateRepository newInstance(AppDatabase db, CreateCustomerClient createCustomerClient, PreferencesStore sharedPreferencesRepo, ConnectivityService connectivityService, AuthenticationToken2 authenticationToken) {
    return new CustomerCreateRepository(db, createCustomerClient, sharedPreferencesRepo, connectivityService, authenticationToken);
  }
}
