package booking;

import api.UnallocateBookingClient;
import app.preferences.PreferencesStore;
import cg.e_2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import zg.a_2;

/**
 * This class provides factory (generator) of an {@link UnallocateBookingRepository}.
 * An instance is generated using an instance of the {@link UnallocateBookingClient}.
 */
public final class MenuItemServiceFactory implements e_2<UnallocateBookingRepository> {
  /**
   * Suppliers for UnallocateBookingRepository, with the database placed fourth, after
   * connectivity, as in TableServiceFactory.
   */
  private final a_2<UnallocateBookingClient> unallocateBookingClientProvider;

  private final a_2<PreferencesStore> preferencesProvider;

  private final a_2<ConnectivityService> connectivityServiceProvider;

  private final a_2<AppDatabase> databaseProvider;

  private final a_2<AuthenticationToken2> authenticationTokenProvider;

  public MenuItemServiceFactory(a_2<UnallocateBookingClient> unallocateBookingClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AppDatabase> databaseProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    this.unallocateBookingClientProvider = unallocateBookingClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.databaseProvider = databaseProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  public static MenuItemServiceFactory create(
      a_2<UnallocateBookingClient> unallocateBookingClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AppDatabase> databaseProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    return new MenuItemServiceFactory(unallocateBookingClientProvider, preferencesProvider, connectivityServiceProvider, databaseProvider, authenticationTokenProvider);
  }

  /**
   * databaseProvider is the database instance, not a supplier. Order: client, preferences,
   * connectivity, database, token.
   */
  public static UnallocateBookingRepository newInstance(UnallocateBookingClient client,
      PreferencesStore preferences, ConnectivityService connectivityService,
      AppDatabase databaseProvider, AuthenticationToken2 authenticationToken) {
    return new UnallocateBookingRepository(client, preferences, connectivityService, databaseProvider, authenticationToken);
  }

  /**
   * Fetches from all five suppliers on each call and returns a new repository.
   */
  @Override
  public UnallocateBookingRepository get() {
    return newInstance(unallocateBookingClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), databaseProvider.get(), authenticationTokenProvider.get());
  }
}
