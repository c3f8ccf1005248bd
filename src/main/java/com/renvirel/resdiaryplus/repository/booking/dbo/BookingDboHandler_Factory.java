/*
 * Dagger factory that builds a BookingDboHandler: get() resolves the AppDatabase provider on each
 * call and hands the result to newInstance, which calls the constructor directly.
 */
package com.renvirel.resdiaryplus.repository.booking.dbo;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDboHandler_Factory implements Factory<BookingDboHandler> {
  private final Provider<AppDatabase> dbProvider;

  public BookingDboHandler_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookingDboHandler get() {
    return newInstance(dbProvider.get());
  }

  public static BookingDboHandler_Factory create(Provider<AppDatabase> dbProvider) {
    return new BookingDboHandler_Factory(dbProvider);
  }

  /**
   * Lets callers that already hold a database build a handler without going through the provider.
   */
  public static BookingDboHandler newInstance(AppDatabase db) {
    return new BookingDboHandler(db);
  }
}
