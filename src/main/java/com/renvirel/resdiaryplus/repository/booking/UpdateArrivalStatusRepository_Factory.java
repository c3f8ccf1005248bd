/*
 * Builds UpdateArrivalStatusRepository instances for Dagger from a Retrofit arrival-status client,
 * the shared-preferences repository and the connectivity service. The constructor stores the
 * providers. get resolves all three when it is called and forwards them to newInstance, which
 * holds the only constructor call here. So create/get and a direct newInstance call build the
 * repository the same way.
 */
package com.renvirel.resdiaryplus.repository.booking;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateArrivalStatusClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateArrivalStatusRepository_Factory implements Factory<UpdateArrivalStatusRepository> {
  // Stored as providers instead of instances, so nothing is resolved until get runs.
  private final Provider<RetrofitUpdateArrivalStatusClient> updateArrivalStatusClientProvider;

  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> internetConnectionProvider;

  public UpdateArrivalStatusRepository_Factory(
      Provider<RetrofitUpdateArrivalStatusClient> updateArrivalStatusClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> internetConnectionProvider) {
    this.updateArrivalStatusClientProvider = updateArrivalStatusClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.internetConnectionProvider = internetConnectionProvider;
  }

  @Override
  public UpdateArrivalStatusRepository get() {
    // Each get call resolves every provider again; whether the client or preferences are shared
    // across repositories depends on the bindings' scopes.
    return newInstance(updateArrivalStatusClientProvider.get(), sharedPreferencesRepoProvider.get(), internetConnectionProvider.get());
  }

  // Static counterpart of the constructor, used when wiring the graph. It resolves nothing itself.
  public static UpdateArrivalStatusRepository_Factory create(
      Provider<RetrofitUpdateArrivalStatusClient> updateArrivalStatusClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> internetConnectionProvider) {
    return new UpdateArrivalStatusRepository_Factory(updateArrivalStatusClientProvider, sharedPreferencesRepoProvider, internetConnectionProvider);
  }

  public static UpdateArrivalStatusRepository newInstance(
      RetrofitUpdateArrivalStatusClient updateArrivalStatusClient,
      SharedPreferencesRepo sharedPreferencesRepo, IConnectivityService internetConnection) {
    return new UpdateArrivalStatusRepository(updateArrivalStatusClient, sharedPreferencesRepo, internetConnection);
  }
}
