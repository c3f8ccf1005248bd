package booking;

import app.repository.SessionStore;
import api.UpdateBookingClient;
import cg.e_2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import zg.a_2;

/**
 * This class provides factory (generator) of an {@link UpdateBookingRepository}.
 * An instance is generated using an instance of the {@link UpdateBookingClient}.
 */
public final class SyncServiceFactory implements e_2<UpdateBookingRepository> {
  /**
   * Each field supplies one constructor argument of UpdateBookingRepository; the five are read
   * only in get(), never in the constructor.
   */
  private final a_2<SessionStore> sessionProvider;

  private final a_2<UpdateBookingClient> updateBookingClientProvider;

  private final a_2<ConnectivityService> connectivityServiceProvider;

  private final a_2<AppDatabase> databaseProvider;

  private final a_2<AuthenticationToken2> authenticationTokenProvider;

  public SyncServiceFactory(a_2<SessionStore> sessionProvider,
      a_2<UpdateBookingClient> updateBookingClientProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AppDatabase> databaseProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    this.sessionProvider = sessionProvider;
    this.updateBookingClientProvider = updateBookingClientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.databaseProvider = databaseProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Only wraps the five suppliers and builds no repository, so nothing is fetched until get() is
   * called.
   */
  public static SyncServiceFactory create(a_2<SessionStore> sessionProvider,
      a_2<UpdateBookingClient> updateBookingClientProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<AppDatabase> databaseProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    return new SyncServiceFactory(sessionProvider, updateBookingClientProvider, connectivityServiceProvider, databaseProvider, authenticationTokenProvider);
  }

  /**
   * Argument order must match the UpdateBookingRepository constructor: session, client,
   * connectivity, database, token.
   */
  public static UpdateBookingRepository newInstance(SessionStore session,
      UpdateBookingClient client, ConnectivityService connectivityService, AppDatabase database,
      AuthenticationToken2 authenticationToken) {
    return new UpdateBookingRepository(session, client, connectivityService, database, authenticationToken);
  }

  /**
   * Returns a new repository on every call, pulling each dependency from its supplier at that
   * moment.
   */
  @Override
  public UpdateBookingRepository get() {
    return newInstance(sessionProvider.get(), updateBookingClientProvider.get(), connectivityServiceProvider.get(), databaseProvider.get(), authenticationTokenProvider.get());
  }
}
