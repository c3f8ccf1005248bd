/*
 * Builds UpdateCustomerRepository instances from four injected Providers: the database, the
 * customer-update client, shared preferences and the connectivity service. Each Provider is stored
 * as given and resolved only when get runs, so repeated get calls ask the Providers again rather
 * than reusing earlier results. The static create returns a factory over the Providers, and the
 * static newInstance builds a repository from values that are already resolved.
 */
package com.renvirel.resdiaryplus.repository.customer;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateCustomerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCustomerRepository_Factory implements Factory<UpdateCustomerRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<RetrofitUpdateCustomerClient> updateCustomerClientProvider;

  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  public UpdateCustomerRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<RetrofitUpdateCustomerClient> updateCustomerClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.dbProvider = dbProvider;
    this.updateCustomerClientProvider = updateCustomerClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public UpdateCustomerRepository get() {
    // Resolves every Provider before construction, in the order the constructor expects; an
    // exception from any Provider leaves no repository built.
    return newInstance(dbProvider.get(), updateCustomerClientProvider.get(), sharedPreferencesRepoProvider.get(), connectivityServiceProvider.get());
  }

  public static UpdateCustomerRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<RetrofitUpdateCustomerClient> updateCustomerClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    return new UpdateCustomerRepository_Factory(dbProvider, updateCustomerClientProvider, sharedPreferencesRepoProvider, connectivityServiceProvider);
  }

  public static UpdateCustomerRepository newInstance(AppDatabase db,
      RetrofitUpdateCustomerClient updateCustomerClient,
      SharedPreferencesRepo sharedPreferencesRepo, IConnectivityService connectivityService) {
    // get and direct callers both end up here, so the argument list must stay in step with
    // UpdateCustomerRepository's constructor.
    return new UpdateCustomerRepository(db, updateCustomerClient, sharedPreferencesRepo, connectivityService);
  }
}
