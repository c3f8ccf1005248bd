/*
 * Produces GetSingleBookingRepository instances for Dagger by combining five dependencies: the app
 * database, a session store, a single-booking client, a customer query service and an
 * authentication token. Only get() reads the providers; it resolves all five and passes them to
 * newInstance, which calls the repository constructor. The customer query service is typed over
 * Resource<Customer2, String, String>, so the generic argument travels unchanged from the provider
 * field through newInstance to the constructor.
 */
package booking;

import app.model.booking.Customer2;
import app.api.SingleBookingClient;
import app.repository.CustomerQueryService;
import app.repository.SessionStore;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import auth.AuthenticationToken2;
import app.resource.Resource;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link GetSingleBookingRepository}.
 * An instance is generated using an instance of the {@link SingleBookingClient}.
 */
public final class BookingServiceFactory implements Factory<GetSingleBookingRepository> {
  /**
   * Suppliers for GetSingleBookingRepository. This includes a customer query service typed over
   * Resource<Customer2, String, String>, and that type must match the repository constructor.
   */
  private final Provider<AppDatabase> databaseProvider;

  /**
   * This field and the ones below are final and assigned once in the constructor, in the same
   * order as the parameters.
   */
  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<SingleBookingClient> singleBookingClientProvider;

  private final Provider<CustomerQueryService<Resource<Customer2, String, String>>> customerQueryServiceProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  /**
   * Stores the providers without resolving them, so nothing is built or fetched until get() runs.
   */
  public BookingServiceFactory(Provider<AppDatabase> databaseProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<SingleBookingClient> singleBookingClientProvider,
      Provider<CustomerQueryService<Resource<Customer2, String, String>>> customerQueryServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.databaseProvider = databaseProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.singleBookingClientProvider = singleBookingClientProvider;
    this.customerQueryServiceProvider = customerQueryServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Static wrapper that only forwards to the constructor.
   */
  public static BookingServiceFactory create(Provider<AppDatabase> databaseProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<SingleBookingClient> singleBookingClientProvider,
      Provider<CustomerQueryService<Resource<Customer2, String, String>>> customerQueryServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new BookingServiceFactory(databaseProvider, sessionStoreProvider, singleBookingClientProvider, customerQueryServiceProvider, authenticationTokenProvider);
  }

  /**
   * The first parameter receives the AppDatabase instance itself, not a provider. Order is
   * database, session store, client, customer query service, token, matching the repository
   * constructor.
   */
  public static GetSingleBookingRepository newInstance(AppDatabase databaseProvider,
      SessionStore sessionStore, SingleBookingClient client,
      CustomerQueryService<Resource<Customer2, String, String>> customerQueryService,
      AuthenticationToken2 authenticationToken) {
    return new GetSingleBookingRepository(databaseProvider, sessionStore, client, customerQueryService, authenticationToken);
  }

  @Override
  public GetSingleBookingRepository get() {
    // Each call resolves the five providers left to right and constructs a new repository. If any
    // provider throws, construction stops at that point.
    return newInstance(databaseProvider.get(), sessionStoreProvider.get(), singleBookingClientProvider.get(), customerQueryServiceProvider.get(), authenticationTokenProvider.get());
  }
}
