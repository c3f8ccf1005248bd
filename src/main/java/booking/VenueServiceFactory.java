/*
 * Supplies CreateBookingRepository instances to Dagger from the app database, a session store, a
 * create-booking client, a connectivity service and an authentication token. Providers are
 * captured at construction and resolved only in get(). get() forwards the five values to
 * newInstance, which is the single call site of the repository constructor.
 */
package booking;

import app.api.CreateBookingClient;
import app.repository.SessionStore;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link CreateBookingRepository}.
 * An instance is generated using an instance of the {@link CreateBookingClient}.
 */
public final class VenueServiceFactory implements Factory<CreateBookingRepository> {
  /**
   * Provider fields are final and are not null-checked before get() uses them.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<CreateBookingClient> createBookingClientProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  /**
   * Stores the providers in parameter order without calling any of them.
   */
  public VenueServiceFactory(Provider<AppDatabase> databaseProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<CreateBookingClient> createBookingClientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.databaseProvider = databaseProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.createBookingClientProvider = createBookingClientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Static equivalent of the constructor, with no caching.
   */
  public static VenueServiceFactory create(Provider<AppDatabase> databaseProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<CreateBookingClient> createBookingClientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new VenueServiceFactory(databaseProvider, sessionStoreProvider, createBookingClientProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * Order is database, session store, client, connectivity, token. Each parameter type is
   * distinct, so a reordering must be matched in the repository constructor to compile.
   */
  public static CreateBookingRepository newInstance(AppDatabase databaseProvider,
      SessionStore sessionStore, CreateBookingClient client,
      ConnectivityService connectivityService, AuthenticationToken2 authenticationToken) {
    return new CreateBookingRepository(databaseProvider, sessionStore, client, connectivityService, authenticationToken);
  }

  @Override
  public CreateBookingRepository get() {
    // Resolves the providers left to right on every call and always returns a new repository. If
    // one provider throws, the later ones are never called.
    return newInstance(databaseProvider.get(), sessionStoreProvider.get(), createBookingClientProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }
}
