/*
 * Builds UpdateBookingRepository instances for Dagger from the shared-preferences contract, a
 * Retrofit update-booking client, the connectivity service and the app database. get resolves all
 * four providers when it is called and forwards them to newInstance, which holds the only
 * constructor call here.
 */
package com.renvirel.resdiaryplus.repository.booking;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateBookingClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateBookingRepository_Factory implements Factory<UpdateBookingRepository> {
  // Typed as the ISharedPreferencesRepo interface instead of the concrete SharedPreferencesRepo
  // used by the other factories. Whatever implementation the graph binds to that interface is what
  // gets injected.
  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<RetrofitUpdateBookingClient> updateBookingClientProvider;

  private final Provider<IConnectivityService> internetConnectionProvider;

  private final Provider<AppDatabase> dbProvider;

  public UpdateBookingRepository_Factory(
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitUpdateBookingClient> updateBookingClientProvider,
      Provider<IConnectivityService> internetConnectionProvider,
      Provider<AppDatabase> dbProvider) {
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.updateBookingClientProvider = updateBookingClientProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UpdateBookingRepository get() {
    // Preferences come first here, unlike the sibling factories that pass the client first. The
    // order follows newInstance and the repository constructor.
    return newInstance(sharedPreferencesRepoProvider.get(), updateBookingClientProvider.get(), internetConnectionProvider.get(), dbProvider.get());
  }

  public static UpdateBookingRepository_Factory create(
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitUpdateBookingClient> updateBookingClientProvider,
      Provider<IConnectivityService> internetConnectionProvider,
      Provider<AppDatabase> dbProvider) {
    return new UpdateBookingRepository_Factory(sharedPreferencesRepoProvider, updateBookingClientProvider, internetConnectionProvider, dbProvider);
  }

  // Accepts dependencies that are already resolved, such as hand-built instances, and bypasses the
  // providers so the repository can be constructed outside injection.
  public static UpdateBookingRepository newInstance(
      ISharedPreferencesRepo sharedPreferencesRepo,
      RetrofitUpdateBookingClient updateBookingClient, IConnectivityService internetConnection,
      AppDatabase db) {
    return new UpdateBookingRepository(sharedPreferencesRepo, updateBookingClient, internetConnection, db);
  }
}
