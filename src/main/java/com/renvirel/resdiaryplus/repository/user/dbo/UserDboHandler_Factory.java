/*
 * Builds UserDboHandler objects for injection: get() takes an AppDatabase from its provider and
 * passes it to newInstance, which calls the UserDboHandler constructor.
 */
package com.renvirel.resdiaryplus.repository.user.dbo;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDboHandler_Factory implements Factory<UserDboHandler> {
  private final Provider<AppDatabase> dbProvider;

  public UserDboHandler_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDboHandler get() {
    // There is no null check here, unlike in the module factories, because a constructor call
    // cannot return null.
    return newInstance(dbProvider.get());
  }

  public static UserDboHandler_Factory create(Provider<AppDatabase> dbProvider) {
    return new UserDboHandler_Factory(dbProvider);
  }

  public static UserDboHandler newInstance(AppDatabase db) {
    return new UserDboHandler(db);
  }
}
