/*
 * Creates GetBookingsRepository instances for Dagger from just three dependencies: the app
 * database, a booking client and an authentication token. get() resolves the three providers and
 * passes them to newInstance, which calls the repository constructor; the constructor and create()
 * only store the providers.
 */
package booking;

import app.api.BookingClient;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link GetBookingsRepository}.
 * An instance is generated using an instance of the {@link BookingClient}.
 */
public final class OrderServiceFactory implements Factory<GetBookingsRepository> {
  /**
   * The three provider fields are final and are read only in get().
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<BookingClient> bookingClientProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public OrderServiceFactory(Provider<AppDatabase> databaseProvider,
      Provider<BookingClient> bookingClientProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.databaseProvider = databaseProvider;
    this.bookingClientProvider = bookingClientProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Static alias for the constructor.
   */
  public static OrderServiceFactory create(Provider<AppDatabase> databaseProvider,
      Provider<BookingClient> bookingClientProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new OrderServiceFactory(databaseProvider, bookingClientProvider, authenticationTokenProvider);
  }

  /**
   * The parameter order (database, client, token) must match the repository constructor.
   */
  public static GetBookingsRepository newInstance(AppDatabase databaseProvider,
      BookingClient client, AuthenticationToken2 authenticationToken) {
    return new GetBookingsRepository(databaseProvider, client, authenticationToken);
  }

  @Override
  public GetBookingsRepository get() {
    // Each call builds a new repository; if a provider throws, the later ones are not called.
    return newInstance(databaseProvider.get(), bookingClientProvider.get(), authenticationTokenProvider.get());
  }
}
