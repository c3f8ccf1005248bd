/*
 * Builds AvailableTablesRepository on request from four providers: the database, a Retrofit
 * available-tables client, shared preferences and the connectivity service. create and the
 * constructor only store the providers. get resolves all four each time and hands them, in
 * constructor order, to newInstance, which calls the repository's constructor.
 */
package com.renvirel.resdiaryplus.repository.booking;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailableTablesClient;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailableTablesRepository_Factory implements Factory<AvailableTablesRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<RetrofitAvailableTablesClient> availableTablesClientProvider;

  // Typed to the concrete SharedPreferencesRepo rather than ISharedPreferencesRepo, so the binding
  // that feeds this factory must supply that class itself.
  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  public AvailableTablesRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<RetrofitAvailableTablesClient> availableTablesClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.dbProvider = dbProvider;
    this.availableTablesClientProvider = availableTablesClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public AvailableTablesRepository get() {
    // A new repository is built on every call; no instance is cached here.
    return newInstance(dbProvider.get(), availableTablesClientProvider.get(), sharedPreferencesRepoProvider.get(), connectivityServiceProvider.get());
  }

  public static AvailableTablesRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<RetrofitAvailableTablesClient> availableTablesClientProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    return new AvailableTablesRepository_Factory(dbProvider, availableTablesClientProvider, sharedPreferencesRepoProvider, connectivityServiceProvider);
  }

  public static AvailableTablesRepository newInstance(AppDatabase db, RetrofitAvailableTablesClient availableTablesClient, SharedPreferencesRepo sharedPreferencesRepo, IConnectivityService connectivityService) {
    // The argument order mirrors the repository constructor, and the provider order in get follows
    // it too.
    return new AvailableTablesRepository(db, availableTablesClient, sharedPreferencesRepo, connectivityService);
  }
}
