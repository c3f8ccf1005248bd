/*
 * Produces MoveBookingRepository objects for Dagger from a move-booking client, a preferences
 * store, a connectivity service and an authentication token. The providers are kept in final
 * fields and resolved only when get() runs. get() passes the four results to newInstance, which
 * invokes the repository constructor.
 */
package booking;

import app.api.MoveBookingClient;
import app.preferences.PreferencesStore;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link MoveBookingRepository}.
 * An instance is generated using an instance of the {@link MoveBookingClient}.
 */
public final class PaymentServiceFactory implements Factory<MoveBookingRepository> {
  /**
   * Set once by the constructor and never reassigned; a null provider only fails inside get().
   */
  private final Provider<MoveBookingClient> moveBookingClientProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public PaymentServiceFactory(Provider<MoveBookingClient> moveBookingClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.moveBookingClientProvider = moveBookingClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Forwards to the constructor unchanged.
   */
  public static PaymentServiceFactory create(Provider<MoveBookingClient> moveBookingClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new PaymentServiceFactory(moveBookingClientProvider, preferencesProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * The order client, preferences, connectivity, token matches the repository constructor.
   * Distinct parameter types make a reordering a compile error.
   */
  public static MoveBookingRepository newInstance(MoveBookingClient client,
      PreferencesStore preferences, ConnectivityService connectivityService,
      AuthenticationToken2 authenticationToken) {
    return new MoveBookingRepository(client, preferences, connectivityService, authenticationToken);
  }

  @Override
  public MoveBookingRepository get() {
    // Every call constructs a separate repository after resolving the four providers from left to
    // right.
    return newInstance(moveBookingClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }
}
