/*
 * Supplies RenteVexDboHandler objects to Dagger: get() takes an AppDatabase from the stored
 * provider and passes it to newInstance, which calls the handler's constructor, while create()
 * only wraps the provider.
 */
package com.renvirel.resdiaryplus.repository.renteVex.dbo;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenteVexDboHandler_Factory implements Factory<RenteVexDboHandler> {
  private final Provider<AppDatabase> dbProvider;

  public RenteVexDboHandler_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RenteVexDboHandler get() {
    // Nothing is cached, so each call yields a new handler.
    return newInstance(dbProvider.get());
  }

  public static RenteVexDboHandler_Factory create(Provider<AppDatabase> dbProvider) {
    return new RenteVexDboHandler_Factory(dbProvider);
  }

  public static RenteVexDboHandler newInstance(AppDatabase db) {
    return new RenteVexDboHandler(db);
  }
}
