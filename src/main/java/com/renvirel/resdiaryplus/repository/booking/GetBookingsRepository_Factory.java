/*
 * Builds GetBookingsRepository on request from providers for the database, shared preferences, a
 * customer repository and a Retrofit bookings client. The customer repository is typed by the
 * Customer2 model its RepositoryResult carries, so this repository depends on another repository
 * as well as on storage and network. No connectivity service is passed in. get resolves the
 * providers each time, and newInstance calls the constructor in the same order.
 */
package com.renvirel.resdiaryplus.repository.booking;

import app.model.booking.Customer2;
import com.renvirel.resdiaryplus.contracts.repository.IGetCustomerRepository;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingsClient;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBookingsRepository_Factory implements Factory<GetBookingsRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  // The full generic type has to match the repository's constructor parameter exactly, since Java
  // generics do not convert between differing type arguments.
  private final Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> getCustomerRepositoryProvider;

  private final Provider<RetrofitGetBookingsClient> bookingClientProvider;

  public GetBookingsRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> getCustomerRepositoryProvider,
      Provider<RetrofitGetBookingsClient> bookingClientProvider) {
    this.dbProvider = dbProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.getCustomerRepositoryProvider = getCustomerRepositoryProvider;
    this.bookingClientProvider = bookingClientProvider;
  }

  @Override
  public GetBookingsRepository get() {
    // Each call resolves all four providers, so a new repository is made every time.
    return newInstance(dbProvider.get(), sharedPreferencesRepoProvider.get(), getCustomerRepositoryProvider.get(), bookingClientProvider.get());
  }

  public static GetBookingsRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> getCustomerRepositoryProvider,
      Provider<RetrofitGetBookingsClient> bookingClientProvider) {
    return new GetBookingsRepository_Factory(dbProvider, sharedPreferencesRepoProvider, getCustomerRepositoryProvider, bookingClientProvider);
  }

  public static GetBookingsRepository newInstance(AppDatabase db, ISharedPreferencesRepo sharedPreferencesRepo, IGetCustomerRepository<RepositoryResult<Customer2, String, String>> getCustomerRepository, RetrofitGetBookingsClient bookingClient) {
    // The order here is database, preferences, customer repository, client, which differs from
    // GetSingleBookingRepository_Factory.
    return new GetBookingsRepository(db, sharedPreferencesRepo, getCustomerRepository, bookingClient);
  }
}
