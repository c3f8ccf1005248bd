/*
 * Builds AvailabilityTimeSlotsRepository instances for Dagger, wiring the widest set of inputs
 * among these factories: the app database, an available-tables service, an availability time-slots
 * client, a session store, a connectivity service, a booking service and an authentication token.
 * Two of these are generic services typed over Resource values, one holding an AllocationPlan and
 * one holding RestaurantBookings. The constructor and create() only capture the seven providers.
 * get() resolves all seven and hands them to newInstance, which alone calls the repository
 * constructor.
 */
package booking;

import app.api.AvailabilityTimeSlotsClient;
import app.model.booking.AllocationPlan;
import app.model.booking.RestaurantBookings;
import app.repository.AvailableTablesService;
import app.repository.BookingService;
import app.repository.SessionStore;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import app.resource.Resource;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link AvailabilityTimeSlotsRepository}.
 * An instance is generated using an instance of the {@link AvailabilityTimeSlotsClient}.
 */
public final class ReservationServiceFactory implements Factory<AvailabilityTimeSlotsRepository> {
  /**
   * The seven provider fields are final, assigned once and read only in get().
   */
  private final Provider<AppDatabase> databaseProvider;

  /**
   * The type argument must stay Resource<AllocationPlan, String, String> all the way to the
   * repository constructor. A differently parameterised service would not compile here.
   */
  private final Provider<AvailableTablesService<Resource<AllocationPlan, String, String>>> availableTablesServiceProvider;

  private final Provider<AvailabilityTimeSlotsClient> availabilityTimeSlotsClientProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  /**
   * Typed over Resource<RestaurantBookings, String, String>. Because this generic type differs
   * from the available-tables service's, the two services cannot be swapped by mistake.
   */
  private final Provider<BookingService<Resource<RestaurantBookings, String, String>>> bookingServiceProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects on the
   * dependencies.
   */
  public ReservationServiceFactory(Provider<AppDatabase> databaseProvider,
      Provider<AvailableTablesService<Resource<AllocationPlan, String, String>>> availableTablesServiceProvider,
      Provider<AvailabilityTimeSlotsClient> availabilityTimeSlotsClientProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<BookingService<Resource<RestaurantBookings, String, String>>> bookingServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.databaseProvider = databaseProvider;
    this.availableTablesServiceProvider = availableTablesServiceProvider;
    this.availabilityTimeSlotsClientProvider = availabilityTimeSlotsClientProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Static wrapper with the same seven parameters, in the same order, as the constructor.
   */
  public static ReservationServiceFactory create(Provider<AppDatabase> databaseProvider,
      Provider<AvailableTablesService<Resource<AllocationPlan, String, String>>> availableTablesServiceProvider,
      Provider<AvailabilityTimeSlotsClient> availabilityTimeSlotsClientProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<BookingService<Resource<RestaurantBookings, String, String>>> bookingServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new ReservationServiceFactory(databaseProvider, availableTablesServiceProvider, availabilityTimeSlotsClientProvider, sessionStoreProvider, connectivityServiceProvider, bookingServiceProvider, authenticationTokenProvider);
  }

  /**
   * Order is database, available-tables service, client, session store, connectivity, booking
   * service, token. Each position has its own type, so any change to this order must be mirrored
   * in the repository constructor to compile.
   */
  public static AvailabilityTimeSlotsRepository newInstance(AppDatabase databaseProvider,
      AvailableTablesService<Resource<AllocationPlan, String, String>> availableTablesService,
      AvailabilityTimeSlotsClient client, SessionStore sessionStore,
      ConnectivityService connectivityService,
      BookingService<Resource<RestaurantBookings, String, String>> bookingService,
      AuthenticationToken2 authenticationToken) {
    return new AvailabilityTimeSlotsRepository(databaseProvider, availableTablesService, client, sessionStore, connectivityService, bookingService, authenticationToken);
  }

  @Override
  public AvailabilityTimeSlotsRepository get() {
    // Resolves the seven providers left to right on each call; the first provider that throws ends
    // the call, and no repository is made. Successful calls always return a new repository.
    return newInstance(databaseProvider.get(), availableTablesServiceProvider.get(), availabilityTimeSlotsClientProvider.get(), sessionStoreProvider.get(), connectivityServiceProvider.get(), bookingServiceProvider.get(), authenticationTokenProvider.get());
  }
}
