package booking;

import api.BookingClient;
import cg.e_2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import auth.AuthenticationToken2;
import zg.a_2;

/**
 * This class provides factory (generator) of an {@link GetBookingsRepository}.
 * An instance is generated using an instance of the {@link BookingClient}.
 */
public final class OrderServiceFactory implements e_2<GetBookingsRepository> {
  /**
   * Only three suppliers, because GetBookingsRepository needs no connectivity service, session
   * store or preferences.
   */
  private final a_2<AppDatabase> databaseProvider;

  private final a_2<BookingClient> bookingClientProvider;

  private final a_2<AuthenticationToken2> authenticationTokenProvider;

  public OrderServiceFactory(a_2<AppDatabase> databaseProvider,
      a_2<BookingClient> bookingClientProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    this.databaseProvider = databaseProvider;
    this.bookingClientProvider = bookingClientProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  public static OrderServiceFactory create(a_2<AppDatabase> databaseProvider,
      a_2<BookingClient> bookingClientProvider,
      a_2<AuthenticationToken2> authenticationTokenProvider) {
    return new OrderServiceFactory(databaseProvider, bookingClientProvider, authenticationTokenProvider);
  }

  /**
   * Order: database (named databaseProvider but an instance), client, token.
   */
  public static GetBookingsRepository newInstance(AppDatabase databaseProvider,
      BookingClient client, AuthenticationToken2 authenticationToken) {
    return new GetBookingsRepository(databaseProvider, client, authenticationToken);
  }

  /**
   * A new repository is returned on every call.
   */
  @Override
  public GetBookingsRepository get() {
    return newInstance(databaseProvider.get(), bookingClientProvider.get(), authenticationTokenProvider.get());
  }
}
