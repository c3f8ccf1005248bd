/*
 * Builds UpdateMealStatusRepository instances for Dagger from a Retrofit meal-status client, the
 * shared-preferences repository and the connectivity service. The constructor stores one provider
 * per dependency. get resolves them when it is called and passes them to newInstance, which holds
 * the only constructor call here. So create/get and a direct newInstance call build the repository
 * the same way.
 */
package com.renvirel.resdiaryplus.repository.booking;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateMealStatusClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateMealStatusRepository_Factory implements Factory<UpdateMealStatusRepository> {
  // Providers are held instead of values, so nothing is resolved until get is called.
  private final Provider<RetrofitUpdateMealStatusClient> updateMealStatusClientProvider;

  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> internetConnectionProvider;

  public UpdateMealStatusRepository_Factory(
      Provider<RetrofitUpdateMealStatusClient> updateMealStatusClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> internetConnectionProvider) {
    this.updateMealStatusClientProvider = updateMealStatusClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.internetConnectionProvider = internetConnectionProvider;
  }

  @Override
  public UpdateMealStatusRepository get() {
    // Every get call queries each provider afresh; whether repositories share dependencies depends
    // on each binding's scope.
    return newInstance(updateMealStatusClientProvider.get(), sharedPreferencesRepoProvider.get(), internetConnectionProvider.get());
  }

  public static UpdateMealStatusRepository_Factory create(
      Provider<RetrofitUpdateMealStatusClient> updateMealStatusClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> internetConnectionProvider) {
    return new UpdateMealStatusRepository_Factory(updateMealStatusClientProvider, sharedPreferencesRepoProvider, internetConnectionProvider);
  }

  // Builds the repository from dependencies that are already resolved, without any provider.
  public static UpdateMealStatusRepository newInstance(
      RetrofitUpdateMealStatusClient updateMealStatusClient,
      SharedPreferencesRepo sharedPreferencesRepo, IConnectivityService internetConnection) {
    return new UpdateMealStatusRepository(updateMealStatusClient, sharedPreferencesRepo, internetConnection);
  }
}
