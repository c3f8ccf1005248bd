package booking;

import api.MoveBookingClient;
import app.preferences.PreferencesStore;
import cg.e_2;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import zg.a_2;

/**
 * This class provides factory (generator) of an {@link MoveBookingRepository}.
 * An instance is generated using an instance of the {@link MoveBookingClient}.
 */
public final class PaymentServiceFactory implements e_2<MoveBookingRepository> {
  /**
   * Suppliers for MoveBookingRepository, which takes no database: client, preferences,
   * connectivity, token.
   */
  private final a_2<MoveBookingClient> moveBookingClientProvider;

  private final a_2<PreferencesStore> preferencesProvider;

  private final a_2<ConnectivityService> connectivityServiceProvider;

  private final a_2<AuthenticationToken2> authenticationTokenProvider;

  public PaymentServiceFactory(a_2<MoveBookingClient> moveBookingClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    this.moveBookingClientProvider = moveBookingClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  public static PaymentServiceFactory create(a_2<MoveBookingClient> moveBookingClientProvider,
      a_2<PreferencesStore> preferencesProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    return new PaymentServiceFactory(moveBookingClientProvider, preferencesProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * Parameter order is fixed by the MoveBookingRepository constructor; all four types differ, so a
   * swap fails to compile rather than misbehaving.
   */
  public static MoveBookingRepository newInstance(MoveBookingClient client,
      PreferencesStore preferences, ConnectivityService connectivityService,
      AuthenticationToken2 authenticationToken) {
    return new MoveBookingRepository(client, preferences, connectivityService, authenticationToken);
  }

  /**
   * Returns a new repository on each call.
   */
  @Override
  public MoveBookingRepository get() {
    return newInstance(moveBookingClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }
}
