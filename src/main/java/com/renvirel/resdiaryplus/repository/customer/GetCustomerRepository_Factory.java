/*
 * Builds GetCustomerRepository instances from four injected Providers: the database, the
 * customer-fetching client, shared preferences and the connectivity service. The Providers are
 * kept unresolved until get, so every call to get asks each of them again. The static create wraps
 * Providers in a factory, and the static newInstance constructs a repository from values that are
 * already resolved.
 */
package com.renvirel.resdiaryplus.repository.customer;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetCustomerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerRepository_Factory implements Factory<GetCustomerRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<RetrofitGetCustomerClient> getCustomerClientProvider;

  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  public GetCustomerRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<RetrofitGetCustomerClient> getCustomerClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.dbProvider = dbProvider;
    this.getCustomerClientProvider = getCustomerClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public GetCustomerRepository get() {
    // Resolves the four Providers in the constructor's parameter order; if any of them throws, no
    // repository is built.
    return newInstance(dbProvider.get(), getCustomerClientProvider.get(), sharedPreferencesRepoProvider.get(), connectivityServiceProvider.get());
  }

  public static GetCustomerRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<RetrofitGetCustomerClient> getCustomerClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    return new GetCustomerRepository_Factory(dbProvider, getCustomerClientProvider, sharedPreferencesRepoProvider, connectivityServiceProvider);
  }

  public static GetCustomerRepository newInstance(AppDatabase db,
      RetrofitGetCustomerClient getCustomerClient, SharedPreferencesRepo sharedPreferencesRepo,
      IConnectivityService connectivityService) {
    // This is the single construction point shared by get and direct callers, so it has to track
    // GetCustomerRepository's constructor signature.
    return new GetCustomerRepository(db, getCustomerClient, sharedPreferencesRepo, connectivityService);
  }
}
