/*
 * Builds AvailabilityTimeSlotsRepository on request by holding one Provider per constructor
 * dependency and asking each for its value only when get runs. The static create builds the
 * factory from the seven providers. get resolves them and passes the values to newInstance, the
 * only place here that calls the repository's constructor. Three of the dependencies are
 * themselves repositories, typed by the models their results carry; the rest are the database, a
 * Retrofit client, shared preferences and the connectivity service. The fields, the constructor,
 * create, get and newInstance all keep the repository constructor's parameter order, so a change
 * to that constructor has to be made in all five.
 */
package com.renvirel.resdiaryplus.repository.booking;

import app.model.booking.AllocationPlan;
import app.model.booking.RestaurantBookings;
import app.segment.RenteVex2;
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.contracts.repository.IAvailableTablesRepository;
import com.renvirel.resdiaryplus.contracts.repository.IGetBookingsRepository;
import com.renvirel.resdiaryplus.contracts.repository.IRenteVexRepository;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailabilityTimeSlotsClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so this object can be passed anywhere a
 * Provider of the repository is expected, including to another factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailabilityTimeSlotsRepository_Factory implements Factory<AvailabilityTimeSlotsRepository> {
  private final Provider<AppDatabase> dbProvider;

  // The generic types of this and the other repository providers must match the repository
  // constructor's parameters exactly, down to the String, String arguments of RepositoryResult, or
  // newInstance no longer compiles.
  private final Provider<IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>> availableTablesRespositoryProvider;

  private final Provider<RetrofitAvailabilityTimeSlotsClient> retrofitAvailabilityTimeSlotsClientProvider;

  private final Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> renteVexRepositoryProvider;

  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> internetConnectionProvider;

  private final Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> getBookingsRepositoryProvider;

  // Only stores the providers and resolves none of them, so building the factory requests no
  // dependency.
  public AvailabilityTimeSlotsRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>> availableTablesRespositoryProvider,
      Provider<RetrofitAvailabilityTimeSlotsClient> retrofitAvailabilityTimeSlotsClientProvider,
      Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> renteVexRepositoryProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> internetConnectionProvider,
      Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> getBookingsRepositoryProvider) {
    this.dbProvider = dbProvider;
    this.availableTablesRespositoryProvider = availableTablesRespositoryProvider;
    this.retrofitAvailabilityTimeSlotsClientProvider = retrofitAvailabilityTimeSlotsClientProvider;
    this.renteVexRepositoryProvider = renteVexRepositoryProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.getBookingsRepositoryProvider = getBookingsRepositoryProvider;
  }

  @Override
  public AvailabilityTimeSlotsRepository get() {
    // Every call resolves all seven providers and returns a new repository; whether the
    // dependencies behind it are shared depends on how each provider was bound.
    return newInstance(dbProvider.get(), availableTablesRespositoryProvider.get(), retrofitAvailabilityTimeSlotsClientProvider.get(), renteVexRepositoryProvider.get(), sharedPreferencesRepoProvider.get(), internetConnectionProvider.get(), getBookingsRepositoryProvider.get());
  }

  public static AvailabilityTimeSlotsRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>> availableTablesRespositoryProvider,
      Provider<RetrofitAvailabilityTimeSlotsClient> retrofitAvailabilityTimeSlotsClientProvider,
      Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> renteVexRepositoryProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> internetConnectionProvider,
      Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> getBookingsRepositoryProvider) {
    return new AvailabilityTimeSlotsRepository_Factory(dbProvider, availableTablesRespositoryProvider, retrofitAvailabilityTimeSlotsClientProvider, renteVexRepositoryProvider, sharedPreferencesRepoProvider, internetConnectionProvider, getBookingsRepositoryProvider);
  }

  public static AvailabilityTimeSlotsRepository newInstance(AppDatabase db, IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>> availableTablesRespository, RetrofitAvailabilityTimeSlotsClient retrofitAvailabilityTimeSlotsClient, IRenteVexRepository<RepositoryResult<RenteVex2, String, String>> renteVexRepository, ISharedPreferencesRepo sharedPreferencesRepo, IConnectivityService internetConnection, IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>> getBookingsRepository) {
    // Takes values that are already resolved, so it can build a repository without any providers.
    return new AvailabilityTimeSlotsRepository(db, availableTablesRespository, retrofitAvailabilityTimeSlotsClient, renteVexRepository, sharedPreferencesRepo, internetConnection, getBookingsRepository);
  }
}
