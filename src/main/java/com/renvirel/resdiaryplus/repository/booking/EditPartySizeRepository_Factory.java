/*
 * Builds EditPartySizeRepository on request from the database, a Retrofit party-size client, the
 * connectivity service and the concrete SharedPreferencesRepo. The constructor and create only
 * keep the providers. get resolves all four on each call, and newInstance passes them to the
 * repository's constructor.
 */
package com.renvirel.resdiaryplus.repository.booking;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitEditPartySizeClient;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPartySizeRepository_Factory implements Factory<EditPartySizeRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<RetrofitEditPartySizeClient> partSizeClientProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  // Here shared preferences come last, after the connectivity service, unlike in
  // AvailableTablesRepository_Factory. The order follows this repository's own constructor and
  // must not be swapped.
  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  public EditPartySizeRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<RetrofitEditPartySizeClient> partSizeClientProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider) {
    this.dbProvider = dbProvider;
    this.partSizeClientProvider = partSizeClientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
  }

  @Override
  public EditPartySizeRepository get() {
    // Builds a fresh repository on each call; nothing is cached between calls.
    return newInstance(dbProvider.get(), partSizeClientProvider.get(), connectivityServiceProvider.get(), sharedPreferencesRepoProvider.get());
  }

  public static EditPartySizeRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<RetrofitEditPartySizeClient> partSizeClientProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider) {
    return new EditPartySizeRepository_Factory(dbProvider, partSizeClientProvider, connectivityServiceProvider, sharedPreferencesRepoProvider);
  }

  public static EditPartySizeRepository newInstance(AppDatabase db, RetrofitEditPartySizeClient partSizeClient, IConnectivityService connectivityService, SharedPreferencesRepo sharedPreferencesRepo) {
    // Requires the concrete SharedPreferencesRepo class, not ISharedPreferencesRepo.
    return new EditPartySizeRepository(db, partSizeClient, connectivityService, sharedPreferencesRepo);
  }
}
