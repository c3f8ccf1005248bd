/*
 * Creates UpdateBookingRepository instances for Dagger from a session store, an update-booking
 * client, a connectivity service, the app database and an authentication token. The constructor
 * and create() store the providers, and get() resolves them. get() passes the five values to
 * newInstance, which calls the repository constructor.
 */
package booking;

import app.repository.SessionStore;
import app.api.UpdateBookingClient;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link UpdateBookingRepository}.
 * An instance is generated using an instance of the {@link UpdateBookingClient}.
 */
public final class SyncServiceFactory implements Factory<UpdateBookingRepository> {
  /**
   * Provides the SessionStore; like the other fields, it is final and read only in get().
   */
  private final Provider<SessionStore> sessionProvider;

  private final Provider<UpdateBookingClient> updateBookingClientProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  /**
   * The parameter order is session, client, connectivity, database, token, and the fields are
   * assigned in that same order.
   */
  public SyncServiceFactory(Provider<SessionStore> sessionProvider,
      Provider<UpdateBookingClient> updateBookingClientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.sessionProvider = sessionProvider;
    this.updateBookingClientProvider = updateBookingClientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.databaseProvider = databaseProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Forwards directly to the constructor, with no caching.
   */
  public static SyncServiceFactory create(Provider<SessionStore> sessionProvider,
      Provider<UpdateBookingClient> updateBookingClientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new SyncServiceFactory(sessionProvider, updateBookingClientProvider, connectivityServiceProvider, databaseProvider, authenticationTokenProvider);
  }

  /**
   * The database comes fourth, after connectivity, as the repository constructor expects. Each
   * parameter has its own type, so a swap will not compile.
   */
  public static UpdateBookingRepository newInstance(SessionStore session,
      UpdateBookingClient client, ConnectivityService connectivityService, AppDatabase database,
      AuthenticationToken2 authenticationToken) {
    return new UpdateBookingRepository(session, client, connectivityService, database, authenticationToken);
  }

  @Override
  public UpdateBookingRepository get() {
    // A new repository is constructed on every call. Whether the session store or database are
    // shared between calls depends on how their providers are bound.
    return newInstance(sessionProvider.get(), updateBookingClientProvider.get(), connectivityServiceProvider.get(), databaseProvider.get(), authenticationTokenProvider.get());
  }
}
