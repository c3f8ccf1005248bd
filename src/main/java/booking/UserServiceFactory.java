package booking;

import api.CancelBookingClient;
import app.repository.SessionStore;
import cg.e_2;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import zg.a_2;

/**
 * This class provides factory (generator) of an {@link CancelBookingRepository}.
 * An instance is generated using an instance of the {@link CancelBookingClient}.
 */
public final class UserServiceFactory implements e_2<CancelBookingRepository> {
  /**
   * Suppliers for CancelBookingRepository, which takes no database, only the session store,
   * client, connectivity and token.
   */
  private final a_2<SessionStore> sessionStoreProvider;

  private final a_2<CancelBookingClient> cancelBookingClientProvider;

  private final a_2<ConnectivityService> connectivityServiceProvider;

  private final a_2<AuthenticationToken2> authenticationTokenProvider;

  public UserServiceFactory(a_2<SessionStore> sessionStoreProvider,
      a_2<CancelBookingClient> cancelBookingClientProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.cancelBookingClientProvider = cancelBookingClientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  public static UserServiceFactory create(a_2<SessionStore> sessionStoreProvider,
      a_2<CancelBookingClient> cancelBookingClientProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    return new UserServiceFactory(sessionStoreProvider, cancelBookingClientProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * Arguments go to the repository in this order: session store, client, connectivity, token.
   */
  public static CancelBookingRepository newInstance(SessionStore sessionStore,
      CancelBookingClient client, ConnectivityService connectivityService,
      AuthenticationToken2 authenticationToken) {
    return new CancelBookingRepository(sessionStore, client, connectivityService, authenticationToken);
  }

  /**
   * A new repository is built per call, with its dependencies fetched at call time.
   */
  @Override
  public CancelBookingRepository get() {
    return newInstance(sessionStoreProvider.get(), cancelBookingClientProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }
}
