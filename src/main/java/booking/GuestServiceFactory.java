/*
 * Creates EditPartySizeRepository objects for Dagger from the app database, a party-size client, a
 * connectivity service, a preferences store and an authentication token. Providers are held in
 * final fields and are not touched until get(). get() resolves them and passes the results to
 * newInstance, which invokes the repository constructor.
 */
package booking;

import app.api.PartySizeClient;
import app.preferences.PreferencesStore;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link EditPartySizeRepository}.
 * An instance is generated using an instance of the {@link PartySizeClient}.
 */
public final class GuestServiceFactory implements Factory<EditPartySizeRepository> {
  /**
   * Final provider fields, set once by the constructor; a null provider surfaces only when get()
   * calls it.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<PartySizeClient> partySizeClientProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public GuestServiceFactory(Provider<AppDatabase> databaseProvider,
      Provider<PartySizeClient> partySizeClientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.databaseProvider = databaseProvider;
    this.partySizeClientProvider = partySizeClientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Static form of the constructor with identical behaviour.
   */
  public static GuestServiceFactory create(Provider<AppDatabase> databaseProvider,
      Provider<PartySizeClient> partySizeClientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new GuestServiceFactory(databaseProvider, partySizeClientProvider, connectivityServiceProvider, preferencesProvider, authenticationTokenProvider);
  }

  /**
   * Argument order is database, client, connectivity, preferences, token, as the repository
   * constructor expects. The database argument is the AppDatabase instance despite the parameter
   * name.
   */
  public static EditPartySizeRepository newInstance(AppDatabase databaseProvider,
      PartySizeClient client, ConnectivityService connectivityService, PreferencesStore preferences,
      AuthenticationToken2 authenticationToken) {
    return new EditPartySizeRepository(databaseProvider, client, connectivityService, preferences, authenticationToken);
  }

  @Override
  public EditPartySizeRepository get() {
    // The providers are asked in left-to-right order on every call, so each call builds a distinct
    // repository. Whether the injected objects are shared between calls is decided by the provider
    // bindings, not here.
    return newInstance(databaseProvider.get(), partySizeClientProvider.get(), connectivityServiceProvider.get(), preferencesProvider.get(), authenticationTokenProvider.get());
  }
}
