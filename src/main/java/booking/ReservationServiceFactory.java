package booking;

import api.AvailabilityTimeSlotsClient;
import app.model.booking.AllocationPlan;
import app.model.booking.RestaurantBookings;
import app.repository.AvailableTablesService;
import app.repository.BookingService;
import app.repository.SessionStore;
import cg.e_2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import app.resource.Resource;
import zg.a_2;

/**
 * This class provides factory (generator) of an {@link AvailabilityTimeSlotsRepository}.
 * An instance is generated using an instance of the {@link AvailabilityTimeSlotsClient}.
 */
public final class ReservationServiceFactory implements e_2<AvailabilityTimeSlotsRepository> {
  /**
   * Seven suppliers, one per argument of AvailabilityTimeSlotsRepository. Besides the database,
   * client, session store, connectivity and token, it also takes the available-tables service and
   * the booking service.
   */
  private final a_2<AppDatabase> databaseProvider;

  /**
   * The type must stay Resource<AllocationPlan, String, String> to match what newInstance and the
   * repository accept.
   */
  private final a_2<AvailableTablesService<Resource<AllocationPlan, String, String>>> availableTablesServiceProvider;

  private final a_2<AvailabilityTimeSlotsClient> availabilityTimeSlotsClientProvider;

  private final a_2<SessionStore> sessionStoreProvider;

  private final a_2<ConnectivityService> connectivityServiceProvider;

  /**
   * This type is likewise fixed, to Resource<RestaurantBookings, String, String>.
   */
  private final a_2<BookingService<Resource<RestaurantBookings, String, String>>> bookingServiceProvider;

  private final a_2<AuthenticationToken2> authenticationTokenProvider;

  public ReservationServiceFactory(a_2<AppDatabase> databaseProvider,
      a_2<AvailableTablesService<Resource<AllocationPlan, String, String>>> availableTablesServiceProvider,
      a_2<AvailabilityTimeSlotsClient> availabilityTimeSlotsClientProvider,
      a_2<SessionStore> sessionStoreProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<BookingService<Resource<RestaurantBookings, String, String>>> bookingServiceProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    this.databaseProvider = databaseProvider;
    this.availableTablesServiceProvider = availableTablesServiceProvider;
    this.availabilityTimeSlotsClientProvider = availabilityTimeSlotsClientProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  public static ReservationServiceFactory create(a_2<AppDatabase> databaseProvider,
      a_2<AvailableTablesService<Resource<AllocationPlan, String, String>>> availableTablesServiceProvider,
      a_2<AvailabilityTimeSlotsClient> availabilityTimeSlotsClientProvider,
      a_2<SessionStore> sessionStoreProvider,
      a_2<ConnectivityService> connectivityServiceProvider,
      a_2<BookingService<Resource<RestaurantBookings, String, String>>> bookingServiceProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    return new ReservationServiceFactory(databaseProvider, availableTablesServiceProvider, availabilityTimeSlotsClientProvider, sessionStoreProvider, connectivityServiceProvider, bookingServiceProvider, authenticationTokenProvider);
  }

  /**
   * The parameter named databaseProvider holds the database itself, not a supplier. Order:
   * database, tables service, client, session store, connectivity, booking service, token.
   */
  public static AvailabilityTimeSlotsRepository newInstance(AppDatabase databaseProvider,
      AvailableTablesService<Resource<AllocationPlan, String, String>> availableTablesService,
      AvailabilityTimeSlotsClient client, SessionStore sessionStore,
      ConnectivityService connectivityService,
      BookingService<Resource<RestaurantBookings, String, String>> bookingService,
      AuthenticationToken2 authenticationToken) {
    return new AvailabilityTimeSlotsRepository(databaseProvider, availableTablesService, client, sessionStore, connectivityService, bookingService, authenticationToken);
  }

  /**
   * Each call fetches from all seven suppliers and builds a new repository.
   */
  @Override
  public AvailabilityTimeSlotsRepository get() {
    return newInstance(databaseProvider.get(), availableTablesServiceProvider.get(), availabilityTimeSlotsClientProvider.get(), sessionStoreProvider.get(), connectivityServiceProvider.get(), bookingServiceProvider.get(), authenticationTokenProvider.get());
  }
}
