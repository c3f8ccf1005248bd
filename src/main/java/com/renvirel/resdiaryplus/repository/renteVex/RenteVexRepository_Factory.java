/*
 * Builds RenteVexRepository objects for Dagger injection. The constructor keeps three providers,
 * and get() asks each one for a value and hands the three to newInstance, which calls the
 * repository's constructor. create() wraps the providers in a new factory, and newInstance serves
 * callers that already hold the dependencies. No instance is kept between calls, so whether two
 * repositories share a database or client depends only on how the providers are scoped.
 */
package com.renvirel.resdiaryplus.repository.renteVex;

import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRenteVexClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenteVexRepository_Factory implements Factory<RenteVexRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<RetrofitRenteVexClient> renteVexClientProvider;

  public RenteVexRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitRenteVexClient> renteVexClientProvider) {
    this.dbProvider = dbProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.renteVexClientProvider = renteVexClientProvider;
  }

  @Override
  public RenteVexRepository get() {
    // Arguments follow newInstance's order: database, preferences, then client.
    return newInstance(dbProvider.get(), sharedPreferencesRepoProvider.get(), renteVexClientProvider.get());
  }

  public static RenteVexRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitRenteVexClient> renteVexClientProvider) {
    return new RenteVexRepository_Factory(dbProvider, sharedPreferencesRepoProvider, renteVexClientProvider);
  }

  public static RenteVexRepository newInstance(AppDatabase db,
      SharedPreferencesRepo sharedPreferencesRepo,
      RetrofitRenteVexClient renteVexClient) {
    return new RenteVexRepository(db, sharedPreferencesRepo, renteVexClient);
  }
}
