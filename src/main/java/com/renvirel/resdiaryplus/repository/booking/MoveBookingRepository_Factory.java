/*
 * Builds MoveBookingRepository on request from three providers: a Retrofit move-booking client,
 * the concrete SharedPreferencesRepo and the connectivity service. No database provider is held,
 * so the repository is given no database. get resolves the three providers on each call, and
 * newInstance hands them to the repository's constructor in that order.
 */
package com.renvirel.resdiaryplus.repository.booking;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitMoveBookingClient;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveBookingRepository_Factory implements Factory<MoveBookingRepository> {
  private final Provider<RetrofitMoveBookingClient> moveBookingClientProvider;

  // The concrete class is required here, not the ISharedPreferencesRepo interface.
  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  public MoveBookingRepository_Factory(Provider<RetrofitMoveBookingClient> moveBookingClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.moveBookingClientProvider = moveBookingClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public MoveBookingRepository get() {
    // Every call yields a fresh repository; nothing is cached here.
    return newInstance(moveBookingClientProvider.get(), sharedPreferencesRepoProvider.get(), connectivityServiceProvider.get());
  }

  public static MoveBookingRepository_Factory create(Provider<RetrofitMoveBookingClient> moveBookingClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    return new MoveBookingRepository_Factory(moveBookingClientProvider, sharedPreferencesRepoProvider, connectivityServiceProvider);
  }

  public static MoveBookingRepository newInstance(RetrofitMoveBookingClient moveBookingClient, SharedPreferencesRepo sharedPreferencesRepo, IConnectivityService connectivityService) {
    // The client comes first here, matching the repository's constructor.
    return new MoveBookingRepository(moveBookingClient, sharedPreferencesRepo, connectivityService);
  }
}
