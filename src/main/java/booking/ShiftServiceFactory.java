package booking;

import api.ReallocateAllBookingsClient;
import app.preferences.PreferencesStore;
import cg.e_2;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import zg.a_2;

/**
 * This class provides factory (generator) of an {@link ReallocateAllBookingsRepository}.
 * An instance is generated using an instance of the {@link ReallocateAllBookingsClient}.
 */
public final class ShiftServiceFactory implements e_2<ReallocateAllBookingsRepository> {
  /**
   * Suppliers for ReallocateAllBookingsRepository, in constructor order: client, preferences,
   * connectivity, token. No database is involved.
   */
  private final a_2<ReallocateAllBookingsClient> reallocateAllBookingsClientProvider;

  private final a_2<PreferencesStore> preferencesProvider;

  private final a_2<ConnectivityService> connectivityServiceProvider;

  private final a_2<AuthenticationToken2> authenticationTokenProvider;

  public ShiftServiceFactory(
      a_2<ReallocateAllBookingsClient> reallocateAllBookingsClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    this.reallocateAllBookingsClientProvider = reallocateAllBookingsClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  public static ShiftServiceFactory create(
      a_2<ReallocateAllBookingsClient> reallocateAllBookingsClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    return new ShiftServiceFactory(reallocateAllBookingsClientProvider, preferencesProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * Builds from ready instances without touching the suppliers. Every argument type is distinct,
   * so misordering is a compile error.
   */
  public static ReallocateAllBookingsRepository newInstance(ReallocateAllBookingsClient client,
      PreferencesStore preferences, ConnectivityService connectivityService,
      AuthenticationToken2 authenticationToken) {
    return new ReallocateAllBookingsRepository(client, preferences, connectivityService, authenticationToken);
  }

  /**
   * Fetches each dependency at call time and returns a new repository.
   */
  @Override
  public ReallocateAllBookingsRepository get() {
    return newInstance(reallocateAllBookingsClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }
}
