/*
 * Builds ReallocateAllBookingsRepository instances for Dagger from three dependencies: a Retrofit
 * reallocate-all-bookings client, the shared-preferences repository and the connectivity service.
 * The constructor stores one Provider per dependency. get resolves all three when it is called and
 * hands them to newInstance, which holds the single constructor call in this class. Because of
 * that, injection through create/get and a direct newInstance call build the repository the same
 * way.
 */
package com.renvirel.resdiaryplus.repository.booking;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitReallocateAllBookingsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReallocateAllBookingsRepository_Factory implements Factory<ReallocateAllBookingsRepository> {
  // Providers are held instead of their values, so each get call asks them afresh. Whether that
  // yields a shared object or a new one depends on each binding's scope.
  private final Provider<RetrofitReallocateAllBookingsClient> reallocateAllBookingsClientProvider;

  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> internetConnectionProvider;

  public ReallocateAllBookingsRepository_Factory(
      Provider<RetrofitReallocateAllBookingsClient> reallocateAllBookingsClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> internetConnectionProvider) {
    this.reallocateAllBookingsClientProvider = reallocateAllBookingsClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.internetConnectionProvider = internetConnectionProvider;
  }

  @Override
  public ReallocateAllBookingsRepository get() {
    return newInstance(reallocateAllBookingsClientProvider.get(), sharedPreferencesRepoProvider.get(), internetConnectionProvider.get());
  }

  public static ReallocateAllBookingsRepository_Factory create(
      Provider<RetrofitReallocateAllBookingsClient> reallocateAllBookingsClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> internetConnectionProvider) {
    return new ReallocateAllBookingsRepository_Factory(reallocateAllBookingsClientProvider, sharedPreferencesRepoProvider, internetConnectionProvider);
  }

  // Static entry point that builds the repository from instances that are already resolved,
  // without going through any provider.
  public static ReallocateAllBookingsRepository newInstance(
      RetrofitReallocateAllBookingsClient reallocateAllBookingsClient,
      SharedPreferencesRepo sharedPreferencesRepo, IConnectivityService internetConnection) {
    return new ReallocateAllBookingsRepository(reallocateAllBookingsClient, sharedPreferencesRepo, internetConnection);
  }
}
