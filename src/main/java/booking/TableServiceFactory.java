package booking;

import api.ReallocateBookingClient;
import app.preferences.PreferencesStore;
import cg.e_2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import zg.a_2;

/**
 * This class provides factory (generator) of an {@link ReallocateBookingRepository}.
 * An instance is generated using an instance of the {@link ReallocateBookingClient}.
 */
public final class TableServiceFactory implements e_2<ReallocateBookingRepository> {
  /**
   * Suppliers for ReallocateBookingRepository. Unlike ReallocateAllBookingsRepository, this one
   * also takes the database, placed fourth, after connectivity.
   */
  private final a_2<ReallocateBookingClient> reallocateBookingClientProvider;

  private final a_2<PreferencesStore> preferencesProvider;

  private final a_2<ConnectivityService> connectivityServiceProvider;

  private final a_2<AppDatabase> databaseProvider;

  private final a_2<AuthenticationToken2> authenticationTokenProvider;

  public TableServiceFactory(a_2<ReallocateBookingClient> reallocateBookingClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AppDatabase> databaseProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    this.reallocateBookingClientProvider = reallocateBookingClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.databaseProvider = databaseProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  public static TableServiceFactory create(
      a_2<ReallocateBookingClient> reallocateBookingClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AppDatabase> databaseProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    return new TableServiceFactory(reallocateBookingClientProvider, preferencesProvider, connectivityServiceProvider, databaseProvider, authenticationTokenProvider);
  }

  /**
   * databaseProvider is an AppDatabase instance despite the name. Order: client, preferences,
   * connectivity, database, token.
   */
  public static ReallocateBookingRepository newInstance(ReallocateBookingClient client,
      PreferencesStore preferences, ConnectivityService connectivityService,
      AppDatabase databaseProvider, AuthenticationToken2 authenticationToken) {
    return new ReallocateBookingRepository(client, preferences, connectivityService, databaseProvider, authenticationToken);
  }

  /**
   * Builds a new repository per call from dependencies fetched at that moment.
   */
  @Override
  public ReallocateBookingRepository get() {
    return newInstance(reallocateBookingClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), databaseProvider.get(), authenticationTokenProvider.get());
  }
}
