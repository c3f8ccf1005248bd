/*
 * Builds GetSingleBookingRepository on request from providers for the database, shared
 * preferences, a Retrofit client typed RetrofitGetBookingByReference and a customer repository.
 * The constructor and create store the providers without resolving them. get asks each provider
 * for a value and passes the four values to newInstance, the only call to the repository's
 * constructor here.
 */
package com.renvirel.resdiaryplus.repository.booking;

import app.model.booking.Customer2;
import com.renvirel.resdiaryplus.contracts.repository.IGetCustomerRepository;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingByReference;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSingleBookingRepository_Factory implements Factory<GetSingleBookingRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  // The client comes before the customer repository here, the reverse of
  // GetBookingsRepository_Factory; the arguments follow each repository's own constructor.
  private final Provider<RetrofitGetBookingByReference> singleBookingClientProvider;

  // Its generic type, down to the Customer2 and String arguments, has to match the repository
  // constructor's parameter.
  private final Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> getCustomerRepositoryProvider;

  public GetSingleBookingRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitGetBookingByReference> singleBookingClientProvider,
      Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> getCustomerRepositoryProvider) {
    this.dbProvider = dbProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.singleBookingClientProvider = singleBookingClientProvider;
    this.getCustomerRepositoryProvider = getCustomerRepositoryProvider;
  }

  @Override
  public GetSingleBookingRepository get() {
    // Resolves every provider on each call and returns a new repository without caching.
    return newInstance(dbProvider.get(), sharedPreferencesRepoProvider.get(), singleBookingClientProvider.get(), getCustomerRepositoryProvider.get());
  }

  public static GetSingleBookingRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<RetrofitGetBookingByReference> singleBookingClientProvider,
      Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> getCustomerRepositoryProvider) {
    return new GetSingleBookingRepository_Factory(dbProvider, sharedPreferencesRepoProvider, singleBookingClientProvider, getCustomerRepositoryProvider);
  }

  public static GetSingleBookingRepository newInstance(AppDatabase db, ISharedPreferencesRepo sharedPreferencesRepo, RetrofitGetBookingByReference singleBookingClient, IGetCustomerRepository<RepositoryResult<Customer2, String, String>> getCustomerRepository) {
    // Takes values that are already resolved, so a repository can be built without providers.
    return new GetSingleBookingRepository(db, sharedPreferencesRepo, singleBookingClient, getCustomerRepository);
  }
}
