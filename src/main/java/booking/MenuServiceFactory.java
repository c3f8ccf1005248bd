/*
 * Supplies AvailableTablesRepository instances to Dagger using the app database, an
 * available-tables client, a preferences store, a connectivity service and an authentication
 * token. Providers are stored at construction and resolved only in get(). get() forwards the five
 * values to newInstance, which constructs the repository.
 */
package booking;

import app.api.AvailableTablesClient;
import app.preferences.PreferencesStore;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link AvailableTablesRepository}.
 * An instance is generated using an instance of the {@link AvailableTablesClient}.
 */
public final class MenuServiceFactory implements Factory<AvailableTablesRepository> {
  /**
   * Provider fields are final and never null-checked; they are resolved fresh on each get().
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AvailableTablesClient> availableTablesClientProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public MenuServiceFactory(Provider<AppDatabase> databaseProvider,
      Provider<AvailableTablesClient> availableTablesClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.databaseProvider = databaseProvider;
    this.availableTablesClientProvider = availableTablesClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Equivalent to new MenuServiceFactory(...) and kept static for callers that build factories
   * without an instance.
   */
  public static MenuServiceFactory create(Provider<AppDatabase> databaseProvider,
      Provider<AvailableTablesClient> availableTablesClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new MenuServiceFactory(databaseProvider, availableTablesClientProvider, preferencesProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * Order is database, client, preferences, connectivity, token. Preferences and connectivity
   * appear in the opposite order from some sibling factories, so check the repository constructor
   * before reordering.
   */
  public static AvailableTablesRepository newInstance(AppDatabase databaseProvider,
      AvailableTablesClient client, PreferencesStore preferences,
      ConnectivityService connectivityService, AuthenticationToken2 authenticationToken) {
    return new AvailableTablesRepository(databaseProvider, client, preferences, connectivityService, authenticationToken);
  }

  @Override
  public AvailableTablesRepository get() {
    // Resolves every provider, left to right, on each call and always returns a new repository. An
    // exception from a provider aborts the call.
    return newInstance(databaseProvider.get(), availableTablesClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }
}
