/*
 * Supplies ReallocateAllBookingsRepository instances to Dagger from a reallocate-all-bookings
 * client, a preferences store, a connectivity service and an authentication token. The providers
 * are captured at construction and resolved only inside get(). get() forwards the four values to
 * newInstance, the only caller of the repository constructor.
 */
package booking;

import app.api.ReallocateAllBookingsClient;
import app.preferences.PreferencesStore;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link ReallocateAllBookingsRepository}.
 * An instance is generated using an instance of the {@link ReallocateAllBookingsClient}.
 */
public final class ShiftServiceFactory implements Factory<ReallocateAllBookingsRepository> {
  /**
   * Final provider fields; none is resolved or null-checked before get().
   */
  private final Provider<ReallocateAllBookingsClient> reallocateAllBookingsClientProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  /**
   * Only assigns fields, so constructing the factory never touches the dependencies.
   */
  public ShiftServiceFactory(
      Provider<ReallocateAllBookingsClient> reallocateAllBookingsClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.reallocateAllBookingsClientProvider = reallocateAllBookingsClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ShiftServiceFactory create(
      Provider<ReallocateAllBookingsClient> reallocateAllBookingsClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new ShiftServiceFactory(reallocateAllBookingsClientProvider, preferencesProvider, connectivityServiceProvider, authenticationTokenProvider);
  }

  /**
   * The client comes first, then preferences, connectivity and token, matching the repository
   * constructor. Distinct types mean a reordering fails to compile.
   */
  public static ReallocateAllBookingsRepository newInstance(ReallocateAllBookingsClient client,
      PreferencesStore preferences, ConnectivityService connectivityService,
      AuthenticationToken2 authenticationToken) {
    return new ReallocateAllBookingsRepository(client, preferences, connectivityService, authenticationToken);
  }

  @Override
  public ReallocateAllBookingsRepository get() {
    // Each call resolves the providers left to right and constructs a fresh repository; an
    // exception from any provider aborts the call.
    return newInstance(reallocateAllBookingsClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), authenticationTokenProvider.get());
  }
}
