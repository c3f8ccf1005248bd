/*
 * Builds UnallocateBookingRepository instances for Dagger from four dependencies: a Retrofit
 * unallocate-booking client, the shared-preferences repository, the connectivity service and the
 * app database. get resolves every provider when it is called and passes the results to
 * newInstance, which holds the single constructor call. As a result, injection through create and
 * a direct newInstance call build the repository identically.
 */
package com.renvirel.resdiaryplus.repository.booking;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUnallocateBookingClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnallocateBookingRepository_Factory implements Factory<UnallocateBookingRepository> {
  private final Provider<RetrofitUnallocateBookingClient> unallocateBookingClientProvider;

  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> internetConnectionProvider;

  // The database provider is the one dependency this factory has beyond the three-provider
  // factories beside it; get resolves it after the others.
  private final Provider<AppDatabase> dbProvider;

  public UnallocateBookingRepository_Factory(
      Provider<RetrofitUnallocateBookingClient> unallocateBookingClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> internetConnectionProvider,
      Provider<AppDatabase> dbProvider) {
    this.unallocateBookingClientProvider = unallocateBookingClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UnallocateBookingRepository get() {
    // Each get call asks every provider again, so whether repositories share a client or a
    // database depends on how those bindings are scoped.
    return newInstance(unallocateBookingClientProvider.get(), sharedPreferencesRepoProvider.get(), internetConnectionProvider.get(), dbProvider.get());
  }

  public static UnallocateBookingRepository_Factory create(
      Provider<RetrofitUnallocateBookingClient> unallocateBookingClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> internetConnectionProvider,
      Provider<AppDatabase> dbProvider) {
    return new UnallocateBookingRepository_Factory(unallocateBookingClientProvider, sharedPreferencesRepoProvider, internetConnectionProvider, dbProvider);
  }

  // Lets callers supply dependencies that are already built, skipping the providers entirely.
  public static UnallocateBookingRepository newInstance(
      RetrofitUnallocateBookingClient unallocateBookingClient,
      SharedPreferencesRepo sharedPreferencesRepo, IConnectivityService internetConnection,
      AppDatabase db) {
    return new UnallocateBookingRepository(unallocateBookingClient, sharedPreferencesRepo, internetConnection, db);
  }
}
