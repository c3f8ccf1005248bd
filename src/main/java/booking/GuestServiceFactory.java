package booking;

import api.PartySizeClient;
import app.preferences.PreferencesStore;
import cg.e_2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import zg.a_2;

/**
 * This class provides factory (generator) of an {@link EditPartySizeRepository}.
 * An instance is generated using an instance of the {@link PartySizeClient}.
 */
public final class GuestServiceFactory implements e_2<EditPartySizeRepository> {
  /**
   * Suppliers for EditPartySizeRepository. Connectivity comes before preferences in this
   * constructor, the reverse of AccountServiceFactory; keep the order aligned with the repository.
   */
  private final a_2<AppDatabase> databaseProvider;

  private final a_2<PartySizeClient> partySizeClientProvider;

  private final a_2<ConnectivityService> connectivityServiceProvider;

  private final a_2<PreferencesStore> preferencesProvider;

  private final a_2<AuthenticationToken2> authenticationTokenProvider;

  public GuestServiceFactory(a_2<AppDatabase> databaseProvider,
      a_2<PartySizeClient> partySizeClientProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    this.databaseProvider = databaseProvider;
    this.partySizeClientProvider = partySizeClientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  public static GuestServiceFactory create(a_2<AppDatabase> databaseProvider,
      a_2<PartySizeClient> partySizeClientProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    return new GuestServiceFactory(databaseProvider, partySizeClientProvider, connectivityServiceProvider, preferencesProvider, authenticationTokenProvider);
  }

  /**
   * databaseProvider holds the database instance. Order: database, client, connectivity,
   * preferences, token.
   */
  public static EditPartySizeRepository newInstance(AppDatabase databaseProvider,
      PartySizeClient client, ConnectivityService connectivityService, PreferencesStore preferences,
      AuthenticationToken2 authenticationToken) {
    return new EditPartySizeRepository(databaseProvider, client, connectivityService, preferences, authenticationToken);
  }

  /**
   * Builds a new repository on each call from freshly fetched dependencies.
   */
  @Override
  public EditPartySizeRepository get() {
    return newInstance(databaseProvider.get(), partySizeClientProvider.get(), connectivityServiceProvider.get(), preferencesProvider.get(), authenticationTokenProvider.get());
  }
}
