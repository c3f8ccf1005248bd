package booking;

import api.AvailableTablesClient;
import app.preferences.PreferencesStore;
import cg.e_2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import zg.a_2;

/**
 * This class provides factory (generator) of an {@link AvailableTablesRepository}.
 * An instance is generated using an instance of the {@link AvailableTablesClient}.
 */
public final class MenuServiceFactory implements e_2<AvailableTablesRepository> {
  /**
   * Suppliers for AvailableTablesRepository, read only inside get().
   */
  private final a_2<AppDatabase> databaseProvider;

  private final a_2<AvailableTablesClient> availableTablesClientProvider;

  private final a_2<PreferencesStore> preferencesProvider;

  private final a_2<ConnectivityService> connectivityServiceProvider;

  private final a_2<AuthenticationToken2> authenticationTokenProvider;

  /**
   * Field order here matches the repository constructor, so get() can pass the values straight
   * through.
   */
  public MenuServiceFactory(a_2<AppDatabase> databaseProvider,
      a_2<AvailableTablesClient> availableTablesClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    this.databaseProvider = databaseProvider;
    this.availableTablesClientProvider = availableTablesClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  public static MenuServiceFactory create(a_2<AppDatabase> databaseProvider,
      a_2<AvailableTablesClient> availableTablesClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    return new MenuServiceFactory(databaseProvider, availableTablesClientProvider, preferencesProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * databaseProvider is an AppDatabase instance despite its name. Order: database, client,
   * preferences, connectivity, token.
   */
  public static AvailableTablesRepository newInstance(AppDatabase databaseProvider,
      AvailableTablesClient client, PreferencesStore preferences,
      ConnectivityService connectivityService, AuthenticationToken2 authenticationToken) {
    return new AvailableTablesRepository(databaseProvider, client, preferences, connectivityService, authenticationToken);
  }

  /**
   * Builds a new repository per call; nothing is cached in this factory.
   */
  @Override
  public AvailableTablesRepository get() {
    return newInstance(databaseProvider.get(), availableTablesClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }
}
