/*
 * Builds RestaurantSetupRepository objects for Dagger injection. The constructor stores providers
 * for the database, the Retrofit client and the preferences store. get() draws one value from each
 * and passes them to newInstance, which calls the repository's constructor, and create() wraps
 * providers in a new factory. Nothing is cached here, so any sharing of those dependencies between
 * repositories comes from the providers' scoping.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup;

import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRestaurantSetupClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantSetupRepository_Factory implements Factory<RestaurantSetupRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<RetrofitRestaurantSetupClient> restaurantDataProvider;

  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  public RestaurantSetupRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<RetrofitRestaurantSetupClient> restaurantDataProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider) {
    this.dbProvider = dbProvider;
    this.restaurantDataProvider = restaurantDataProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
  }

  @Override
  public RestaurantSetupRepository get() {
    // Here the client comes before the preferences, unlike the RenteVex factory; the parameter
    // types differ, so a swapped argument fails to compile instead of binding the wrong object.
    return newInstance(dbProvider.get(), restaurantDataProvider.get(), sharedPreferencesRepoProvider.get());
  }

  public static RestaurantSetupRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<RetrofitRestaurantSetupClient> restaurantDataProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider) {
    return new RestaurantSetupRepository_Factory(dbProvider, restaurantDataProvider, sharedPreferencesRepoProvider);
  }

  public static RestaurantSetupRepository newInstance(AppDatabase db,
      RetrofitRestaurantSetupClient restaurantData, SharedPreferencesRepo sharedPreferencesRepo) {
    return new RestaurantSetupRepository(db, restaurantData, sharedPreferencesRepo);
  }
}
