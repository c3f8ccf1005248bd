/*
 * Builds CancelBookingRepository on request from three providers: shared preferences, a Retrofit
 * cancel-booking client and the connectivity service. No database provider is held, so the
 * repository receives no database. get resolves the providers on each call, and newInstance passes
 * them to the repository's constructor in that order.
 */
package com.renvirel.resdiaryplus.repository.booking;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCancelBookingClient;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelBookingRepository_Factory implements Factory<CancelBookingRepository> {
  // Typed to the ISharedPreferencesRepo interface, so any binding of that interface satisfies it.
  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<RetrofitCancelBookingClient> cancelBookingClientProvider;

  private final Provider<IConnectivityService> internetConnectionProvider;

  public CancelBookingRepository_Factory(Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitCancelBookingClient> cancelBookingClientProvider,
      Provider<IConnectivityService> internetConnectionProvider) {
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.cancelBookingClientProvider = cancelBookingClientProvider;
    this.internetConnectionProvider = internetConnectionProvider;
  }

  @Override
  public CancelBookingRepository get() {
    // Each call resolves all three providers and returns a fresh repository.
    return newInstance(sharedPreferencesRepoProvider.get(), cancelBookingClientProvider.get(), internetConnectionProvider.get());
  }

  public static CancelBookingRepository_Factory create(Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitCancelBookingClient> cancelBookingClientProvider,
      Provider<IConnectivityService> internetConnectionProvider) {
    return new CancelBookingRepository_Factory(sharedPreferencesRepoProvider, cancelBookingClientProvider, internetConnectionProvider);
  }

  public static CancelBookingRepository newInstance(ISharedPreferencesRepo sharedPreferencesRepo, RetrofitCancelBookingClient cancelBookingClient, IConnectivityService internetConnection) {
    // This is the only constructor call here, and its argument order has to follow the
    // repository's constructor.
    return new CancelBookingRepository(sharedPreferencesRepo, cancelBookingClient, internetConnection);
  }
}
