/*
 * Creates UserRepository instances for dependency injection from five providers: the app database,
 * the Retrofit user and authentication clients, a connectivity service and the shared preferences
 * repository. create and the constructor only store the providers, and nothing is resolved until
 * get. get asks each provider in turn and passes the five results to newInstance. newInstance
 * calls the constructor directly, so it also serves code that already holds the dependencies.
 */
package com.renvirel.resdiaryplus.repository.user;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAuthenticationClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUserClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<RetrofitUserClient> userClientProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<RetrofitAuthenticationClient> authenticationClientProvider;

  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  /**
   * All five provider types differ, so passing them in the wrong order fails to compile rather
   * than mixing up dependencies.
   */
  public UserRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<RetrofitUserClient> userClientProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<RetrofitAuthenticationClient> authenticationClientProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider) {
    this.dbProvider = dbProvider;
    this.userClientProvider = userClientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.authenticationClientProvider = authenticationClientProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are resolved left to right in parameter order: database, user client, connectivity
    // service, authentication client, then shared preferences. A provider that throws stops the
    // build before the later providers are asked.
    return newInstance(dbProvider.get(), userClientProvider.get(), connectivityServiceProvider.get(), authenticationClientProvider.get(), sharedPreferencesRepoProvider.get());
  }

  public static UserRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<RetrofitUserClient> userClientProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<RetrofitAuthenticationClient> authenticationClientProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider) {
    return new UserRepository_Factory(dbProvider, userClientProvider, connectivityServiceProvider, authenticationClientProvider, sharedPreferencesRepoProvider);
  }

  public static UserRepository newInstance(AppDatabase db, RetrofitUserClient userClient,
      IConnectivityService connectivityService,
      RetrofitAuthenticationClient authenticationClient,
      ISharedPreferencesRepo sharedPreferencesRepo) {
    return new UserRepository(db, userClient, connectivityService, authenticationClient, sharedPreferencesRepo);
  }
}
