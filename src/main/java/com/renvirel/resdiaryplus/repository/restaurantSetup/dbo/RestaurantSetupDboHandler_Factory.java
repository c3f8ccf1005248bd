/*
 * Supplies RestaurantSetupDboHandler instances for dependency injection: get takes an AppDatabase
 * from the held provider on each call and passes it to newInstance, which builds a fresh handler.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantSetupDboHandler_Factory implements Factory<RestaurantSetupDboHandler> {
  private final Provider<AppDatabase> dbProvider;

  public RestaurantSetupDboHandler_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RestaurantSetupDboHandler get() {
    // The provider is asked again on every call, and no handler is cached here.
    return newInstance(dbProvider.get());
  }

  public static RestaurantSetupDboHandler_Factory create(Provider<AppDatabase> dbProvider) {
    return new RestaurantSetupDboHandler_Factory(dbProvider);
  }

  public static RestaurantSetupDboHandler newInstance(AppDatabase db) {
    return new RestaurantSetupDboHandler(db);
  }
}
