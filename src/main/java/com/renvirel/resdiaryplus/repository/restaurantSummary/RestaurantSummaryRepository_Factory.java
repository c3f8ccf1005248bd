/*
 * Builds RestaurantSummaryRepository objects for Dagger: create wraps an AppDatabase provider, and
 * each get call resolves that provider and hands the database to newInstance, the one place the
 * constructor is called.
 */
package com.renvirel.resdiaryplus.repository.restaurantSummary;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantSummaryRepository_Factory implements Factory<RestaurantSummaryRepository> {
  private final Provider<AppDatabase> dbProvider;

  public RestaurantSummaryRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RestaurantSummaryRepository get() {
    return newInstance(dbProvider.get());
  }

  public static RestaurantSummaryRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new RestaurantSummaryRepository_Factory(dbProvider);
  }

  /**
   * Static, so code that already holds a database can build a repository without a provider.
   */
  public static RestaurantSummaryRepository newInstance(AppDatabase db) {
    return new RestaurantSummaryRepository(db);
  }
}
