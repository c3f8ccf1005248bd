/*
 * Supplies GetBraroTiaRepository instances to Dagger by wiring an AppDatabase, a
 * RetrofitGetBraroTiaClient, a SharedPreferencesRepo and an IConnectivityService into its
 * constructor. The providers are stored once and resolved only inside get().
 */
package com.renvirel.resdiaryplus.repository.braroTia;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBraroTiaClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetBraroTiaRepository. Each get() resolves all four providers and builds a
 * fresh repository; any sharing of instances depends on the providers passed in.
 */
public final class GetBraroTiaRepository_Factory implements Factory<GetBraroTiaRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<RetrofitGetBraroTiaClient> getBraroTiaClientProvider;

  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public GetBraroTiaRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<RetrofitGetBraroTiaClient> getBraroTiaClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.dbProvider = dbProvider;
    this.getBraroTiaClientProvider = getBraroTiaClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public GetBraroTiaRepository get() {
    // Arguments follow the repository constructor's parameter order, and the providers are
    // resolved left to right, the database first.
    return newInstance(dbProvider.get(), getBraroTiaClientProvider.get(), sharedPreferencesRepoProvider.get(), connectivityServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory around the same four providers.
   */
  public static GetBraroTiaRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<RetrofitGetBraroTiaClient> getBraroTiaClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    return new GetBraroTiaRepository_Factory(dbProvider, getBraroTiaClientProvider, sharedPreferencesRepoProvider, connectivityServiceProvider);
  }

  /**
   * Builds the repository straight from already resolved dependencies, skipping the providers;
   * get() delegates here so both paths construct it the same way.
   */
  public static GetBraroTiaRepository newInstance(AppDatabase db,
      RetrofitGetBraroTiaClient getBraroTiaClient, SharedPreferencesRepo sharedPreferencesRepo,
      IConnectivityService connectivityService) {
    return new GetBraroTiaRepository(db, getBraroTiaClient, sharedPreferencesRepo, connectivityService);
  }
}
