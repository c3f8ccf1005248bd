/*
 * Builds ReallocateBookingRepository instances for Dagger from a reallocate-booking client, a
 * preferences store, a connectivity service, the app database and an authentication token. The
 * providers are stored at construction and read only in get(). get() resolves the five providers
 * and passes the results to newInstance, which is where the repository constructor is called.
 */
package booking;

import app.api.ReallocateBookingClient;
import app.preferences.PreferencesStore;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link ReallocateBookingRepository}.
 * An instance is generated using an instance of the {@link ReallocateBookingClient}.
 */
public final class TableServiceFactory implements Factory<ReallocateBookingRepository> {
  /**
   * The five provider fields are final and set once; a null provider fails only when get() uses
   * it.
   */
  private final Provider<ReallocateBookingClient> reallocateBookingClientProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  /**
   * Assigns fields only, so nothing is fetched until get().
   */
  public TableServiceFactory(Provider<ReallocateBookingClient> reallocateBookingClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.reallocateBookingClientProvider = reallocateBookingClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.databaseProvider = databaseProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Static counterpart of the constructor, with identical parameters.
   */
  public static TableServiceFactory create(
      Provider<ReallocateBookingClient> reallocateBookingClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new TableServiceFactory(reallocateBookingClientProvider, preferencesProvider, connectivityServiceProvider, databaseProvider, authenticationTokenProvider);
  }

  /**
   * Order is client, preferences, connectivity, database, token, matching the repository
   * constructor. The database parameter receives the AppDatabase instance itself.
   */
  public static ReallocateBookingRepository newInstance(ReallocateBookingClient client,
      PreferencesStore preferences, ConnectivityService connectivityService,
      AppDatabase databaseProvider, AuthenticationToken2 authenticationToken) {
    return new ReallocateBookingRepository(client, preferences, connectivityService, databaseProvider, authenticationToken);
  }

  @Override
  public ReallocateBookingRepository get() {
    // Every call resolves the providers left to right and returns a new repository. A failing
    // provider stops the call before the repository exists.
    return newInstance(reallocateBookingClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), databaseProvider.get(), authenticationTokenProvider.get());
  }
}
