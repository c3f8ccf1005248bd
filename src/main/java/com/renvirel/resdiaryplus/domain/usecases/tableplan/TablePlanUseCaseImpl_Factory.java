/*
 * Supplies TablePlanUseCaseImpl objects to Dagger, wiring seven dependencies: the user, shared
 * preferences, bookings, RenteVex, restaurant setup, restaurant summary and single-booking
 * repositories. The factory holds one provider per dependency, resolves all seven only when get()
 * runs and hands them to newInstance(), the one place the use case is constructed. The fields, the
 * constructor, create(), get() and newInstance() all list the dependencies in the same order, and
 * that order must follow TablePlanUseCaseImpl's constructor.
 */
package com.renvirel.resdiaryplus.domain.usecases.tableplan;

import app.booking.model.Restaurant;
import com.renvirel.resdiaryplus.contracts.model.IUser;
import app.model.booking.Booking;
import app.model.booking.RestaurantBookings;
import com.renvirel.resdiaryplus.contracts.repository.IGetBookingsRepository;
import com.renvirel.resdiaryplus.contracts.repository.IGetSingleBookingRepository;
import com.renvirel.resdiaryplus.contracts.repository.IRenteVexRepository;
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSetupRepository;
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSummaryRepository;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.contracts.repository.IUserRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;
import app.segment.RenteVex2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablePlanUseCaseImpl_Factory implements Factory<TablePlanUseCaseImpl> {
  /**
   * The user repository takes two type arguments, a RepositoryResult over IUser and a
   * RepositoryResult over Boolean, unlike the single-argument repositories below.
   */
  private final Provider<IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>> userRepositoryProvider;

  /**
   * The shared preferences, bookings, RenteVex and setup dependency types are the same as in
   * RestaurantSetupUseCaseImpl_Factory. Whether both use cases receive the same instances depends
   * on how the providers are bound.
   */
  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> getBookingsRepositoryProvider;

  private final Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> renteVexRepositoryProvider;

  private final Provider<IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>> restaurantSetupRepositoryProvider;

  /**
   * The summary and shared preferences providers carry no RepositoryResult type argument, while
   * the other five do.
   */
  private final Provider<IRestaurantSummaryRepository> restaurantSummaryRepositoryProvider;

  /**
   * This repository carries a RepositoryResult over a single Booking, whereas the bookings
   * repository above carries RestaurantBookings.
   */
  private final Provider<IGetSingleBookingRepository<RepositoryResult<Booking, String, String>>> getSingleBookingRepositoryProvider;

  public TablePlanUseCaseImpl_Factory(
      Provider<IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>> userRepositoryProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> getBookingsRepositoryProvider,
      Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> renteVexRepositoryProvider,
      Provider<IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>> restaurantSetupRepositoryProvider,
      Provider<IRestaurantSummaryRepository> restaurantSummaryRepositoryProvider,
      Provider<IGetSingleBookingRepository<RepositoryResult<Booking, String, String>>> getSingleBookingRepositoryProvider) {
    // The providers are only stored here, with none checked for null or resolved, so a null
    // provider surfaces as a NullPointerException on the first get().
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.getBookingsRepositoryProvider = getBookingsRepositoryProvider;
    this.renteVexRepositoryProvider = renteVexRepositoryProvider;
    this.restaurantSetupRepositoryProvider = restaurantSetupRepositoryProvider;
    this.restaurantSummaryRepositoryProvider = restaurantSummaryRepositoryProvider;
    this.getSingleBookingRepositoryProvider = getSingleBookingRepositoryProvider;
  }

  @Override
  public TablePlanUseCaseImpl get() {
    // Arguments are evaluated left to right, so the user repository is obtained first and the
    // single-booking repository last. If one provider throws, the later ones are not called and
    // nothing is built, and each successful call produces a new TablePlanUseCaseImpl.
    return newInstance(userRepositoryProvider.get(), sharedPreferencesRepoProvider.get(), getBookingsRepositoryProvider.get(), renteVexRepositoryProvider.get(), restaurantSetupRepositoryProvider.get(), restaurantSummaryRepositoryProvider.get(), getSingleBookingRepositoryProvider.get());
  }

  /**
   * This does the same as calling the constructor and takes the seven providers in the same order
   * as the fields.
   */
  public static TablePlanUseCaseImpl_Factory create(
      Provider<IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>> userRepositoryProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> getBookingsRepositoryProvider,
      Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> renteVexRepositoryProvider,
      Provider<IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>> restaurantSetupRepositoryProvider,
      Provider<IRestaurantSummaryRepository> restaurantSummaryRepositoryProvider,
      Provider<IGetSingleBookingRepository<RepositoryResult<Booking, String, String>>> getSingleBookingRepositoryProvider) {
    return new TablePlanUseCaseImpl_Factory(userRepositoryProvider, sharedPreferencesRepoProvider, getBookingsRepositoryProvider, renteVexRepositoryProvider, restaurantSetupRepositoryProvider, restaurantSummaryRepositoryProvider, getSingleBookingRepositoryProvider);
  }

  public static TablePlanUseCaseImpl newInstance(
      IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>> userRepository,
      ISharedPreferencesRepo sharedPreferencesRepo,
      IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>> getBookingsRepository,
      IRenteVexRepository<RepositoryResult<RenteVex2, String, String>> renteVexRepository,
      IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>> restaurantSetupRepository,
      IRestaurantSummaryRepository restaurantSummaryRepository,
      IGetSingleBookingRepository<RepositoryResult<Booking, String, String>> getSingleBookingRepository) {
    // The arguments pass straight through in the order received. Adding a dependency to the use
    // case means adding a field, a parameter to both factory signatures and a provider call in
    // get().
    return new TablePlanUseCaseImpl(userRepository, sharedPreferencesRepo, getBookingsRepository, renteVexRepository, restaurantSetupRepository, restaurantSummaryRepository, getSingleBookingRepository);
  }
}
