/*
 * Builds the CreateBookingRepository defined above on request, from providers for the database,
 * shared preferences, the Retrofit create-booking client and the connectivity service. The
 * constructor and create store the providers without resolving them. get resolves all four each
 * time and passes them, in the repository constructor's order, to newInstance. A change to that
 * constructor's @Inject parameters needs the same change to the fields, constructor, create, get
 * and newInstance here.
 */
package com.renvirel.resdiaryplus.repository.booking;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateBookingClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateBookingRepository_Factory implements Factory<CreateBookingRepository> {
  private final Provider<AppDatabase> dbProvider;

  // Typed to the interface, matching the ISharedPreferencesRepo parameter of
  // CreateBookingRepository.
  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<RetrofitCreateBookingClient> createBookingClientProvider;

  private final Provider<IConnectivityService> internetConnectionProvider;

  public CreateBookingRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitCreateBookingClient> createBookingClientProvider,
      Provider<IConnectivityService> internetConnectionProvider) {
    this.dbProvider = dbProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.createBookingClientProvider = createBookingClientProvider;
    this.internetConnectionProvider = internetConnectionProvider;
  }

  @Override
  public CreateBookingRepository get() {
    // No instance is cached, so each call yields a repository with its own result LiveData.
    return newInstance(dbProvider.get(), sharedPreferencesRepoProvider.get(), createBookingClientProvider.get(), internetConnectionProvider.get());
  }

  public static CreateBookingRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitCreateBookingClient> createBookingClientProvider,
      Provider<IConnectivityService> internetConnectionProvider) {
    return new CreateBookingRepository_Factory(dbProvider, sharedPreferencesRepoProvider, createBookingClientProvider, internetConnectionProvider);
  }

  public static CreateBookingRepository newInstance(AppDatabase db,
      ISharedPreferencesRepo sharedPreferencesRepo, RetrofitCreateBookingClient createBookingClient,
      IConnectivityService internetConnection) {
    // Passes the values straight through in CreateBookingRepository's parameter order.
    return new CreateBookingRepository(db, sharedPreferencesRepo, createBookingClient, internetConnection);
  }
}
