/*
 * Produces CancelBookingRepository objects for Dagger from a session store, a cancel-booking
 * client, a connectivity service and an authentication token. The constructor and create() store
 * the providers. get() resolves the providers and passes them to newInstance, which calls the
 * repository constructor.
 */
package booking;

import app.api.CancelBookingClient;
import app.repository.SessionStore;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link CancelBookingRepository}.
 * An instance is generated using an instance of the {@link CancelBookingClient}.
 */
public final class UserServiceFactory implements Factory<CancelBookingRepository> {
  /**
   * Final provider fields, read only in get() and never reassigned.
   */
  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<CancelBookingClient> cancelBookingClientProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public UserServiceFactory(Provider<SessionStore> sessionStoreProvider,
      Provider<CancelBookingClient> cancelBookingClientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.cancelBookingClientProvider = cancelBookingClientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Forwards to the constructor without validation.
   */
  public static UserServiceFactory create(Provider<SessionStore> sessionStoreProvider,
      Provider<CancelBookingClient> cancelBookingClientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new UserServiceFactory(sessionStoreProvider, cancelBookingClientProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * The session store comes first, unlike the client-first factories here; this order must follow
   * the repository constructor. Distinct types make any swap a compile error.
   */
  public static CancelBookingRepository newInstance(SessionStore sessionStore,
      CancelBookingClient client, ConnectivityService connectivityService,
      AuthenticationToken2 authenticationToken) {
    return new CancelBookingRepository(sessionStore, client, connectivityService, authenticationToken);
  }

  @Override
  public CancelBookingRepository get() {
    // Each call resolves the four providers from left to right and constructs a new repository.
    // Any provider exception aborts the call.
    return newInstance(sessionStoreProvider.get(), cancelBookingClientProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }
}
