/*
 * Builds RestaurantSetupUseCase for Dagger from four providers: the restaurant, segment and
 * booking services, each typed to a Resource of its own payload with two String parameters, and
 * the session store. create wraps the providers in a factory. get resolves all four providers and
 * hands the results to newInstance, which calls the use case constructor. Every get() call
 * produces a new use case, while how the four dependencies are shared depends on the providers
 * passed in. The factory itself caches nothing.
 */
package restaurant.setup;

import app.booking.model.Restaurant;
import app.model.booking.RestaurantBookings;
import app.repository.BookingService;
import app.repository.RestaurantService;
import app.repository.SegmentService;
import app.repository.SessionStore;
import app.resource.Resource;
import app.segment.RenteVex2;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the graph use this object as the provider of the use case.
 */
public final class RestaurantSetupUseCaseFactory implements Factory<RestaurantSetupUseCase> {
  private final Provider<RestaurantService<Resource<Restaurant, String, String>>> restaurantSetupRepositoryProvider;

  private final Provider<SegmentService<Resource<RenteVex2, String, String>>> renteVexRepositoryProvider;

  private final Provider<BookingService<Resource<RestaurantBookings, String, String>>> getBookingsRepositoryProvider;

  private final Provider<SessionStore> sharedPreferencesRepoProvider;

  public RestaurantSetupUseCaseFactory(
      Provider<RestaurantService<Resource<Restaurant, String, String>>> restaurantSetupRepositoryProvider,
      Provider<SegmentService<Resource<RenteVex2, String, String>>> renteVexRepositoryProvider,
      Provider<BookingService<Resource<RestaurantBookings, String, String>>> getBookingsRepositoryProvider,
      Provider<SessionStore> sharedPreferencesRepoProvider) {
    this.restaurantSetupRepositoryProvider = restaurantSetupRepositoryProvider;
    this.renteVexRepositoryProvider = renteVexRepositoryProvider;
    this.getBookingsRepositoryProvider = getBookingsRepositoryProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
  }

  @Override
  public RestaurantSetupUseCase get() {
    // The providers are resolved when get() runs, not when the factory is created, so a provider
    // that fails does so here.
    return newInstance(restaurantSetupRepositoryProvider.get(), renteVexRepositoryProvider.get(),
        getBookingsRepositoryProvider.get(), sharedPreferencesRepoProvider.get());
  }

  public static RestaurantSetupUseCaseFactory create(
      Provider<RestaurantService<Resource<Restaurant, String, String>>> restaurantSetupRepositoryProvider,
      Provider<SegmentService<Resource<RenteVex2, String, String>>> renteVexRepositoryProvider,
      Provider<BookingService<Resource<RestaurantBookings, String, String>>> getBookingsRepositoryProvider,
      Provider<SessionStore> sharedPreferencesRepoProvider) {
    return new RestaurantSetupUseCaseFactory(restaurantSetupRepositoryProvider, renteVexRepositoryProvider,
        getBookingsRepositoryProvider, sharedPreferencesRepoProvider);
  }

  /**
   * This static entry point takes ready-made dependencies and needs no providers. The argument
   * order follows the use case constructor.
   */
  public static RestaurantSetupUseCase newInstance(
      RestaurantService<Resource<Restaurant, String, String>> restaurantSetupRepository,
      SegmentService<Resource<RenteVex2, String, String>> renteVexRepository,
      BookingService<Resource<RestaurantBookings, String, String>> getBookingsRepository,
      SessionStore sharedPreferencesRepo) {
    return new RestaurantSetupUseCase(restaurantSetupRepository, renteVexRepository, getBookingsRepository, sharedPreferencesRepo);
  }
}
