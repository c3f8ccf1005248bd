/*
 * Builds UnallocateBookingRepository instances for Dagger from an unallocate-booking client, a
 * preferences store, a connectivity service, the app database and an authentication token. The
 * constructor and create() capture the providers. get() later resolves each of them and passes
 * them to newInstance, which is the single call site of the repository constructor.
 */
package booking;

import app.api.UnallocateBookingClient;
import app.preferences.PreferencesStore;
import dagger.internal.Factory;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import auth.AuthenticationToken2;
import javax.inject.Provider;

/**
 * This class provides factory (generator) of an {@link UnallocateBookingRepository}.
 * An instance is generated using an instance of the {@link UnallocateBookingClient}.
 */
public final class MenuItemServiceFactory implements Factory<UnallocateBookingRepository> {
  /**
   * Final provider fields; they are read only in get() and never replaced.
   */
  private final Provider<UnallocateBookingClient> unallocateBookingClientProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public MenuItemServiceFactory(Provider<UnallocateBookingClient> unallocateBookingClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.unallocateBookingClientProvider = unallocateBookingClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.databaseProvider = databaseProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  /**
   * Static factory that forwards straight to the constructor, with no validation or caching.
   */
  public static MenuItemServiceFactory create(
      Provider<UnallocateBookingClient> unallocateBookingClientProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new MenuItemServiceFactory(unallocateBookingClientProvider, preferencesProvider, connectivityServiceProvider, databaseProvider, authenticationTokenProvider);
  }

  /**
   * Here the database comes fourth, after connectivity; this order must track the repository
   * constructor. Because each parameter type is distinct, a swap does not compile.
   */
  public static UnallocateBookingRepository newInstance(UnallocateBookingClient client,
      PreferencesStore preferences, ConnectivityService connectivityService,
      AppDatabase databaseProvider, AuthenticationToken2 authenticationToken) {
    return new UnallocateBookingRepository(client, preferences, connectivityService, databaseProvider, authenticationToken);
  }

  @Override
  public UnallocateBookingRepository get() {
    // Left-to-right evaluation means that a failing provider stops the chain before the repository
    // exists. On success, every call returns a newly constructed repository.
    return newInstance(unallocateBookingClientProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), databaseProvider.get(), authenticationTokenProvider.get());
  }
}
