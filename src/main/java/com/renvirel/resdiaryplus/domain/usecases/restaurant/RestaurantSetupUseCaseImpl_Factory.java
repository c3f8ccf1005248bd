/*
 * Supplies RestaurantSetupUseCaseImpl objects to Dagger, wiring four dependencies: the restaurant
 * setup, RenteVex and bookings repositories, each returning RepositoryResult values, plus the
 * shared preferences repository. The constructor and create() only store the four providers, and
 * nothing is resolved until get(), which asks each provider in turn and passes the results to
 * newInstance(). newInstance() holds the single constructor call, so a change to the use case's
 * constructor needs matching changes in the fields, both factory signatures and get().
 */
package com.renvirel.resdiaryplus.domain.usecases.restaurant;

import app.booking.model.Restaurant;
import app.model.booking.RestaurantBookings;
import com.renvirel.resdiaryplus.contracts.repository.IGetBookingsRepository;
import com.renvirel.resdiaryplus.contracts.repository.IRenteVexRepository;
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSetupRepository;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;
import app.segment.RenteVex2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantSetupUseCaseImpl_Factory implements Factory<RestaurantSetupUseCaseImpl> {
  /**
   * The three repository providers differ only in the type carried by RepositoryResult:
   * Restaurant, RenteVex2 and RestaurantBookings.
   */
  private final Provider<IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>> restaurantSetupRepositoryProvider;

  private final Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> renteVexRepositoryProvider;

  private final Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> getBookingsRepositoryProvider;

  /**
   * Unlike the other three, this dependency has no RepositoryResult type argument.
   */
  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  public RestaurantSetupUseCaseImpl_Factory(
      Provider<IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>> restaurantSetupRepositoryProvider,
      Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> renteVexRepositoryProvider,
      Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> getBookingsRepositoryProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider) {
    this.restaurantSetupRepositoryProvider = restaurantSetupRepositoryProvider;
    this.renteVexRepositoryProvider = renteVexRepositoryProvider;
    this.getBookingsRepositoryProvider = getBookingsRepositoryProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
  }

  @Override
  public RestaurantSetupUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the setup repository is resolved first and
    // the shared preferences repository last. If any provider throws, the later ones are not asked
    // and no use case is built.
    return newInstance(restaurantSetupRepositoryProvider.get(), renteVexRepositoryProvider.get(), getBookingsRepositoryProvider.get(), sharedPreferencesRepoProvider.get());
  }

  public static RestaurantSetupUseCaseImpl_Factory create(
      Provider<IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>> restaurantSetupRepositoryProvider,
      Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> renteVexRepositoryProvider,
      Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> getBookingsRepositoryProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider) {
    return new RestaurantSetupUseCaseImpl_Factory(restaurantSetupRepositoryProvider, renteVexRepositoryProvider, getBookingsRepositoryProvider, sharedPreferencesRepoProvider);
  }

  public static RestaurantSetupUseCaseImpl newInstance(
      IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>> restaurantSetupRepository,
      IRenteVexRepository<RepositoryResult<RenteVex2, String, String>> renteVexRepository,
      IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>> getBookingsRepository,
      ISharedPreferencesRepo sharedPreferencesRepo) {
    // The arguments are passed on in the order received, which matches the order of the provider
    // calls in get().
    return new RestaurantSetupUseCaseImpl(restaurantSetupRepository, renteVexRepository, getBookingsRepository, sharedPreferencesRepo);
  }
}
