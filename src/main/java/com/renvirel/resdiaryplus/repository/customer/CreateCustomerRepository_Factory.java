/*
 * Builds CreateCustomerRepository instances by taking one value from each of five injected
 * Providers and passing them to the repository constructor. The Providers are stored at
 * construction and are not resolved until get is called, so each get call asks every Provider
 * again. Whether that returns a shared or a new object depends on how each Provider is bound. The
 * static create wraps Providers in a new factory, and the static newInstance builds a repository
 * straight from values that are already resolved.
 */
package com.renvirel.resdiaryplus.repository.customer;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateCustomerClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateCustomerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCustomerRepository_Factory implements Factory<CreateCustomerRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<RetrofitCreateCustomerClient> createCustomerClientProvider;

  private final Provider<RetrofitUpdateCustomerClient> updateCustomerClientProvider;

  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  public CreateCustomerRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<RetrofitCreateCustomerClient> createCustomerClientProvider,
      Provider<RetrofitUpdateCustomerClient> updateCustomerClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.dbProvider = dbProvider;
    this.createCustomerClientProvider = createCustomerClientProvider;
    this.updateCustomerClientProvider = updateCustomerClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public CreateCustomerRepository get() {
    // Resolves all five Providers before anything is constructed, in the constructor's parameter
    // order, so a Provider that throws stops the build and no repository is returned.
    return newInstance(dbProvider.get(), createCustomerClientProvider.get(), updateCustomerClientProvider.get(), sharedPreferencesRepoProvider.get(), connectivityServiceProvider.get());
  }

  public static CreateCustomerRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<RetrofitCreateCustomerClient> createCustomerClientProvider,
      Provider<RetrofitUpdateCustomerClient> updateCustomerClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    return new CreateCustomerRepository_Factory(dbProvider, createCustomerClientProvider, updateCustomerClientProvider, sharedPreferencesRepoProvider, connectivityServiceProvider);
  }

  public static CreateCustomerRepository newInstance(AppDatabase db,
      RetrofitCreateCustomerClient createCustomerClient,
      RetrofitUpdateCustomerClient updateCustomerClient,
      SharedPreferencesRepo sharedPreferencesRepo, IConnectivityService connectivityService) {
    // Both get and outside callers go through this one constructor call, so a change to
    // CreateCustomerRepository's constructor signature needs a matching change here and in the
    // parameter lists above.
    return new CreateCustomerRepository(db, createCustomerClient, updateCustomerClient, sharedPreferencesRepo, connectivityService);
  }
}
