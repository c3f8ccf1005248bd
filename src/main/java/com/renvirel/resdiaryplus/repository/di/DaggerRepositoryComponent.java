/*
 * Builds the data layer's object graph from a Context and a connectivity service supplied through
 * the nested Builder, then hands out repositories, database handlers, a preferences wrapper and an
 * exception LiveData through its accessors. The constructor only runs initialize, which links
 * Provider objects into chains. The logging interceptor feeds the OkHttp client, which feeds one
 * Retrofit instance, which feeds each per-endpoint client. Those clients, the database, the
 * preferences wrapper and the connectivity service then feed the repositories. Most providers are
 * wrapped in DoubleCheck, so each object is built on its first get() and reused by this component
 * afterwards, and every public accessor just calls get() on one of those cached providers.
 */
package com.renvirel.resdiaryplus.repository.di;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import app.booking.model.AvailabilityRequest;
import app.booking.model.AvailabilityResponse;
import app.booking.model.IdentifiedCloseOut;
import app.booking.model.Restaurant;
import com.renvirel.resdiaryplus.contracts.model.IUser;
import app.model.booking.AllocationPlan;
import app.model.booking.Booking;
import app.model.booking.RestaurantBookings;
import app.model.booking.Customer2;
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult;
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult;
import com.renvirel.resdiaryplus.contracts.repository.IAvailabilityTimeSlotRepository;
import com.renvirel.resdiaryplus.contracts.repository.IAvailableTablesRepository;
import com.renvirel.resdiaryplus.contracts.repository.ICancelBookingRepository;
import com.renvirel.resdiaryplus.contracts.repository.ICreateBookingRepository;
import com.renvirel.resdiaryplus.contracts.repository.ICreateCustomerRepository;
import com.renvirel.resdiaryplus.contracts.repository.IEditPartySizeRepository;
import com.renvirel.resdiaryplus.contracts.repository.IGetBookingsRepository;
import com.renvirel.resdiaryplus.contracts.repository.IGetBraroTiaRepository;
import com.renvirel.resdiaryplus.contracts.repository.IGetCustomerRepository;
import com.renvirel.resdiaryplus.contracts.repository.IGetSingleBookingRepository;
import com.renvirel.resdiaryplus.contracts.repository.IMoveBookingRepository;
import com.renvirel.resdiaryplus.contracts.repository.IReallocateAllBookingsRepository;
import com.renvirel.resdiaryplus.contracts.repository.IRenteVexRepository;
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSetupRepository;
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSummaryRepository;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.contracts.repository.IUnallocateBookingRepository;
import com.renvirel.resdiaryplus.contracts.repository.IUniversalSearchRepository;
import com.renvirel.resdiaryplus.contracts.repository.IUpdateArrivalStatusRepository;
import com.renvirel.resdiaryplus.contracts.repository.IUpdateBookingRepository;
import com.renvirel.resdiaryplus.contracts.repository.IUpdateCustomerRepository;
import com.renvirel.resdiaryplus.contracts.repository.IUpdateMealStatusRepository;
import com.renvirel.resdiaryplus.contracts.repository.IUserRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;
import com.renvirel.resdiaryplus.models.renteVex.RenteVex;
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantSetup;
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories;
import com.renvirel.resdiaryplus.models.user.User;
import com.renvirel.resdiaryplus.repository.IDboHandler;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo_Factory;
import com.renvirel.resdiaryplus.repository.booking.AvailabilityTimeSlotsRepository;
import com.renvirel.resdiaryplus.repository.booking.AvailabilityTimeSlotsRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.AvailableTablesRepository;
import com.renvirel.resdiaryplus.repository.booking.AvailableTablesRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.CancelBookingRepository;
import com.renvirel.resdiaryplus.repository.booking.CancelBookingRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.CreateBookingRepository;
import com.renvirel.resdiaryplus.repository.booking.CreateBookingRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.EditPartySizeRepository;
import com.renvirel.resdiaryplus.repository.booking.EditPartySizeRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.GetBookingsRepository;
import com.renvirel.resdiaryplus.repository.booking.GetBookingsRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.GetSingleBookingRepository;
import com.renvirel.resdiaryplus.repository.booking.GetSingleBookingRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.MoveBookingRepository;
import com.renvirel.resdiaryplus.repository.booking.MoveBookingRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.ReallocateAllBookingsRepository;
import com.renvirel.resdiaryplus.repository.booking.ReallocateAllBookingsRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.UnallocateBookingRepository;
import com.renvirel.resdiaryplus.repository.booking.UnallocateBookingRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.UpdateArrivalStatusRepository;
import com.renvirel.resdiaryplus.repository.booking.UpdateArrivalStatusRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.UpdateBookingRepository;
import com.renvirel.resdiaryplus.repository.booking.UpdateBookingRepository_Factory;
import com.renvirel.resdiaryplus.repository.booking.UpdateMealStatusRepository;
import com.renvirel.resdiaryplus.repository.booking.UpdateMealStatusRepository_Factory;
import com.renvirel.resdiaryplus.repository.braroTia.GetBraroTiaRepository;
import com.renvirel.resdiaryplus.repository.braroTia.GetBraroTiaRepository_Factory;
import com.renvirel.resdiaryplus.repository.customer.CreateCustomerRepository;
import com.renvirel.resdiaryplus.repository.customer.CreateCustomerRepository_Factory;
import com.renvirel.resdiaryplus.repository.customer.GetCustomerRepository;
import com.renvirel.resdiaryplus.repository.customer.GetCustomerRepository_Factory;
import com.renvirel.resdiaryplus.repository.customer.UpdateCustomerRepository;
import com.renvirel.resdiaryplus.repository.customer.UpdateCustomerRepository_Factory;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import com.renvirel.resdiaryplus.repository.di.modules.DatabaseModule;
import com.renvirel.resdiaryplus.repository.di.modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.NetworkModule;
import com.renvirel.resdiaryplus.repository.di.modules.NetworkModule_OkHttpClientFactory;
import com.renvirel.resdiaryplus.repository.di.modules.NetworkModule_OkHttpLoggingInterceptorFactory;
import com.renvirel.resdiaryplus.repository.di.modules.NetworkModule_ProvideLiveDataFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitAuthenticationClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitAvailabilityTimeSlotsClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitAvailableTablesClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitCancelBookingClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitCreateBookingClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitCreateCustomerClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitGetBookingByReference$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitGetBraroTiaClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitGetCustomerClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitMoveBookingClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitReallocateAllBookingsClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitRestaurantData$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitRestaurantReservationBookingData$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitRetrofitRenteVexData$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitUnallocateBookingClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitUniversalSearchClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitUpdateArrivalStatusClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitUpdateBookingClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitUpdateCustomerClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitUpdateMealStatusClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofitUserClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule_RetrofiteditPartySizeClient$repository_productionReleaseFactory;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitModule;
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitModule_RetrofitFactory;
import app.segment.RenteVex2;
import com.renvirel.resdiaryplus.repository.renteVex.RenteVexRepository;
import com.renvirel.resdiaryplus.repository.renteVex.RenteVexRepository_Factory;
import com.renvirel.resdiaryplus.repository.renteVex.dbo.RenteVexDboHandler;
import com.renvirel.resdiaryplus.repository.renteVex.dbo.RenteVexDboHandler_Factory;
import com.renvirel.resdiaryplus.repository.restaurantSetup.RestaurantSetupRepository;
import com.renvirel.resdiaryplus.repository.restaurantSetup.RestaurantSetupRepository_Factory;
import com.renvirel.resdiaryplus.repository.restaurantSetup.dbo.RestaurantSetupDboHandler;
import com.renvirel.resdiaryplus.repository.restaurantSetup.dbo.RestaurantSetupDboHandler_Factory;
import com.renvirel.resdiaryplus.repository.restaurantSummary.RestaurantSummaryRepository;
import com.renvirel.resdiaryplus.repository.restaurantSummary.RestaurantSummaryRepository_Factory;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAuthenticationClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailabilityTimeSlotsClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailableTablesClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCancelBookingClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateBookingClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateCustomerClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitEditPartySizeClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingByReference;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingsClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBraroTiaClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetCustomerClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitMoveBookingClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitReallocateAllBookingsClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRenteVexClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRestaurantSetupClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUnallocateBookingClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUniversalSearchClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateArrivalStatusClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateBookingClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateCustomerClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateMealStatusClient;
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUserClient;
import com.renvirel.resdiaryplus.repository.universalSearch.UniversalSearchRepository;
import com.renvirel.resdiaryplus.repository.universalSearch.UniversalSearchRepository_Factory;
import com.renvirel.resdiaryplus.repository.user.UserRepository;
import com.renvirel.resdiaryplus.repository.user.UserRepository_Factory;
import com.renvirel.resdiaryplus.repository.user.dbo.UserDboHandler;
import com.renvirel.resdiaryplus.repository.user.dbo.UserDboHandler_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements RepositoryComponent by keeping one Provider field per object in the graph. The fields
 * are written once, inside initialize, and are then read by the accessors and by other providers
 * that captured them during wiring. The unchecked and rawtypes warnings are suppressed because
 * initialize casts providers of concrete repository classes to raw Provider, so they can be stored
 * in fields typed with the repository interfaces.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRepositoryComponent implements RepositoryComponent {
  // Wraps the Context given to the Builder, and each get() returns that same object. Both the
  // database factory and the preferences factory are created from this provider rather than from
  // the Context directly.
  private Provider<Context> withContextProvider;

  // Wraps the connectivity service handed to the Builder in the same way. Many repositories
  // receive this provider, so they all see the single service instance the caller supplied, not
  // copies.
  private Provider<IConnectivityService> withConnectivityServiceProvider;

  // Cached database provider. All three database handlers and most repositories are created from
  // it, so within one component they share the single AppDatabase built on its first get().
  private Provider<AppDatabase> provideAppDatabaseProvider;

  // Cached client for the user endpoints, consumed only by the user repository factory.
  private Provider<RetrofitUserClient> retrofitUserClient$repository_productionReleaseProvider;

  // Cached OkHttp client, built from the logging interceptor provider. It is the only client
  // passed to the Retrofit factory.
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<HttpLoggingInterceptor> okHttpLoggingInterceptorProvider;

  // Single cached Retrofit instance from which every per-endpoint client provider in this class is
  // created. Its first get() therefore also builds the OkHttp client and the interceptor.
  private Provider<Retrofit> retrofitProvider;

  private Provider<RetrofitAuthenticationClient> retrofitAuthenticationClient$repository_productionReleaseProvider;

  // Unwrapped preferences factory provider, with no DoubleCheck around it. Several repositories
  // are wired to this field directly instead of to the cached
  // provideSharedPreferencesRepoProvider, so their preferences objects do not come from that
  // cache.
  private Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  // Cached provider typed with the ISharedPreferencesRepo interface and built over the factory
  // above. This is what getSharedPreferencesRepo returns and what the user, bookings, create
  // booking, search, update booking, single booking and cancel repositories receive.
  private Provider<ISharedPreferencesRepo> provideSharedPreferencesRepoProvider;

  // Unwrapped factory providers like this one serve only as inputs to the interface-typed cached
  // field declared next to them. No accessor reads them directly.
  private Provider<UserRepository> userRepositoryProvider;

  // Interface-typed, cached provider behind getUserRepository. The second RepositoryResult type
  // argument carries a Boolean payload next to the IUser one.
  private Provider<IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>> provideUserRepositoryProvider;

  // Holds the single MutableLiveData of exceptions made by NetworkModule. Because it is cached,
  // every caller of getLiveData on this component gets the same object.
  private Provider<MutableLiveData<Exception>> provideLiveDataProvider;

  private Provider<UserDboHandler> userDboHandlerProvider;

  // Interface-typed, cached handler for User rows, built over the database provider.
  private Provider<IDboHandler<User>> provideUserDboHandlerProvider;

  private Provider<RestaurantSetupDboHandler> restaurantSetupDboHandlerProvider;

  private Provider<IDboHandler<RestaurantSetup>> provideRestaurantDboHandlerProvider;

  private Provider<RenteVexDboHandler> renteVexDboHandlerProvider;

  private Provider<IDboHandler<RenteVex>> provideRenteVexDboHandlerProvider;

  // Plain factory for the summary repository. Its only input is the database provider.
  private Provider<RestaurantSummaryRepository> restaurantSummaryRepositoryProvider;

  private Provider<IRestaurantSummaryRepository> provideRestaurantSummaryRepositoryProvider;

  private Provider<RetrofitRenteVexClient> retrofitRetrofitRenteVexData$repository_productionReleaseProvider;

  private Provider<RenteVexRepository> renteVexRepositoryProvider;

  // Cached RenteVex repository, also passed into the time slot repository factory, so both uses
  // share one instance.
  private Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> provideRenteVexRepositoryProvider;

  private Provider<RetrofitRestaurantSetupClient> retrofitRestaurantData$repository_productionReleaseProvider;

  private Provider<RestaurantSetupRepository> restaurantSetupRepositoryProvider;

  private Provider<IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>> provideRestaurantSetupRepositoryProvider;

  private Provider<RetrofitGetCustomerClient> retrofitGetCustomerClient$repository_productionReleaseProvider;

  private Provider<GetCustomerRepository> getCustomerRepositoryProvider;

  // Cached customer lookup repository. It is an input to the bookings and single booking
  // repositories as well as the result of getGetCustomerRepository, so all three uses share one
  // instance.
  private Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> provideGetCustomerRepositoryProvider;

  private Provider<RetrofitGetBookingsClient> retrofitRestaurantReservationBookingData$repository_productionReleaseProvider;

  private Provider<GetBookingsRepository> getBookingsRepositoryProvider;

  // Cached bookings repository, shared between getGetBookingsRepository and the time slot
  // repository.
  private Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> provideGetBookingsRepositoryProvider;

  private Provider<RetrofitCreateBookingClient> retrofitCreateBookingClient$repository_productionReleaseProvider;

  private Provider<CreateBookingRepository> createBookingRepositoryProvider;

  private Provider<ICreateBookingRepository<RepositoryResult<Booking, String, String>>> provideCreateBookingsRepositoryProvider;

  private Provider<RetrofitUniversalSearchClient> retrofitUniversalSearchClient$repository_productionReleaseProvider;

  private Provider<UniversalSearchRepository> universalSearchRepositoryProvider;

  private Provider<IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>>> provideUniversalSearchRepositoryProvider;

  private Provider<RetrofitAvailableTablesClient> retrofitAvailableTablesClient$repository_productionReleaseProvider;

  private Provider<AvailableTablesRepository> availableTablesRepositoryProvider;

  // Cached tables repository, shared between getAvailableTablesRepository and the time slot
  // repository.
  private Provider<IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>> provideAvailableTablesRepositoryProvider;

  private Provider<RetrofitAvailabilityTimeSlotsClient> retrofitAvailabilityTimeSlotsClient$repository_productionReleaseProvider;

  private Provider<AvailabilityTimeSlotsRepository> availabilityTimeSlotsRepositoryProvider;

  // Cached time slot repository. Its factory takes seven providers from this class, so every one
  // of them must be assigned before it in initialize.
  private Provider<IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>>> providesAvailabilityTimeSlotsRepositoryProvider;

  private Provider<RetrofitCreateCustomerClient> retrofitCreateCustomerClient$repository_productionReleaseProvider;

  // The update customer client is used by two repositories, create customer and update customer.
  // Being cached, both receive the same client object.
  private Provider<RetrofitUpdateCustomerClient> retrofitUpdateCustomerClient$repository_productionReleaseProvider;

  private Provider<CreateCustomerRepository> createCustomerRepositoryProvider;

  private Provider<ICreateCustomerRepository<RepositoryResult<Customer2, String, String>>> provideCreateCustomerRepositoryProvider;

  private Provider<UpdateCustomerRepository> updateCustomerRepositoryProvider;

  private Provider<IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>>> provideUpdateCustomerRepositoryProvider;

  private Provider<RetrofitMoveBookingClient> retrofitMoveBookingClient$repository_productionReleaseProvider;

  private Provider<MoveBookingRepository> moveBookingRepositoryProvider;

  private Provider<IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>>> provideMoveBookingRepositoryProvider;

  private Provider<RetrofitUpdateBookingClient> retrofitUpdateBookingClient$repository_productionReleaseProvider;

  private Provider<UpdateBookingRepository> updateBookingRepositoryProvider;

  private Provider<IUpdateBookingRepository<RepositoryResult<Booking, String, String>>> provideUpdateBookingRepositoryProvider;

  private Provider<RetrofitUnallocateBookingClient> retrofitUnallocateBookingClient$repository_productionReleaseProvider;

  private Provider<UnallocateBookingRepository> unallocateBookingRepositoryProvider;

  private Provider<IUnallocateBookingRepository<RepositoryResult<Booking, String, String>>> provideUnallocateBookingRepositoryProvider;

  private Provider<RetrofitReallocateAllBookingsClient> retrofitReallocateAllBookingsClient$repository_productionReleaseProvider;

  private Provider<ReallocateAllBookingsRepository> reallocateAllBookingsRepositoryProvider;

  // Result type for reallocating all bookings is IReallocateAllBookingsResult, wrapped in
  // RepositoryResult like the other repositories.
  private Provider<IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>>> provideReallocateAllBookingsRepositoryProvider;

  private Provider<RetrofitEditPartySizeClient> retrofiteditPartySizeClient$repository_productionReleaseProvider;

  private Provider<EditPartySizeRepository> editPartySizeRepositoryProvider;

  private Provider<IEditPartySizeRepository<RepositoryResult<Boolean, String, String>>> provideEditPartySizeRepositoryProvider;

  private Provider<RetrofitGetBookingByReference> retrofitGetBookingByReference$repository_productionReleaseProvider;

  private Provider<GetSingleBookingRepository> getSingleBookingRepositoryProvider;

  private Provider<IGetSingleBookingRepository<RepositoryResult<Booking, String, String>>> provideGetSingleBookingRepositoryProvider;

  private Provider<RetrofitGetBraroTiaClient> retrofitGetBraroTiaClient$repository_productionReleaseProvider;

  private Provider<GetBraroTiaRepository> getBraroTiaRepositoryProvider;

  // Repository whose result payload is a List of IdentifiedCloseOut rather than a single object.
  private Provider<IGetBraroTiaRepository<RepositoryResult<List<IdentifiedCloseOut>, String, String>>> provideGetBraroTiaRepositoryProvider;

  private Provider<RetrofitUpdateArrivalStatusClient> retrofitUpdateArrivalStatusClient$repository_productionReleaseProvider;

  private Provider<UpdateArrivalStatusRepository> updateArrivalStatusRepositoryProvider;

  // Arrival and meal status repositories both report an Integer payload inside RepositoryResult.
  private Provider<IUpdateArrivalStatusRepository<RepositoryResult<Integer, String, String>>> provideUpdateArrivalStatusRepositoryProvider;

  private Provider<RetrofitUpdateMealStatusClient> retrofitUpdateMealStatusClient$repository_productionReleaseProvider;

  private Provider<UpdateMealStatusRepository> updateMealStatusRepositoryProvider;

  private Provider<IUpdateMealStatusRepository<RepositoryResult<Integer, String, String>>> provideUpdateMealStatusRepositoryProvider;

  private Provider<RetrofitCancelBookingClient> retrofitCancelBookingClient$repository_productionReleaseProvider;

  private Provider<CancelBookingRepository> cancelBookingRepositoryProvider;

  // Last cached repository provider. It is assigned at the very end of initialize and read only by
  // getCancelBookingRepository.
  private Provider<ICancelBookingRepository<RepositoryResult<Boolean, String, String>>> provideCancelBookingRepositoryProvider;

  // Private, so instances come only from Builder.build, which has already checked that both
  // required values were supplied. The four module objects arrive already constructed.
  private DaggerRepositoryComponent(RetrofitModule retrofitModuleParam,
      NetworkModule networkModuleParam, RetrofitClientModule retrofitClientModuleParam,
      DatabaseModule databaseModuleParam, IConnectivityService withConnectivityServiceParam,
      Context withContextParam) {

    // All wiring happens in this one call. DoubleCheck wrappers defer building their objects until
    // their first get(), so nothing wrapped in them, such as the database or Retrofit, is created
    // here.
    initialize(retrofitModuleParam, networkModuleParam, retrofitClientModuleParam, databaseModuleParam, withConnectivityServiceParam, withContextParam);

  }

  // Returns a fresh Builder on each call. Every build() yields a separate component with its own
  // set of caches.
  public static RepositoryComponent.Builder builder() {
    // The nested Builder is private, so callers see it only through the
    // RepositoryComponent.Builder interface.
    return new Builder();
  }

  // The order of the assignments matters. Each factory call receives the current value of the
  // provider fields passed to it, so a field must be assigned above any line that passes it.
  // Moving the retrofitProvider assignment below the client lines, for example, would pass null to
  // every client factory in place of the Retrofit provider.
  @SuppressWarnings("unchecked")
  private void initialize(final RetrofitModule retrofitModuleParam,
      final NetworkModule networkModuleParam, final RetrofitClientModule retrofitClientModuleParam,
      final DatabaseModule databaseModuleParam,
      final IConnectivityService withConnectivityServiceParam, final Context withContextParam) {
    // InstanceFactory returns the object it was given on each get(), so no caching wrapper is
    // needed for values that already exist when the Builder runs.
    this.withContextProvider = InstanceFactory.create(withContextParam);
    // Same wrapping for the connectivity service. It is shared unchanged by every repository that
    // receives this provider.
    this.withConnectivityServiceProvider = InstanceFactory.create(withConnectivityServiceParam);
    // DoubleCheck makes the first get() build the database and later calls return that instance.
    // Its double-checked locking keeps concurrent first calls from building two databases.
    this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, withContextProvider));
    // The network stack is assembled in dependency order: the interceptor first, then the OkHttp
    // client that takes it, then Retrofit that takes the client.
    this.okHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_OkHttpLoggingInterceptorFactory.create(networkModuleParam));
    // The client factory gets the interceptor provider, not an interceptor, so the interceptor is
    // created only when the client is first built.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_OkHttpClientFactory.create(networkModuleParam, okHttpLoggingInterceptorProvider));
    // Retrofit is cached, so each client created below is made from the same Retrofit and
    // therefore the same OkHttp client.
    this.retrofitProvider = DoubleCheck.provider(RetrofitModule_RetrofitFactory.create(retrofitModuleParam, okHttpClientProvider));
    // Each endpoint client comes from RetrofitClientModule using the shared retrofitProvider.
    // Building the first client builds Retrofit, the OkHttp client and the interceptor, and later
    // clients reuse them.
    this.retrofitUserClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitUserClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The authentication client is assigned here because the user repository on the following
    // lines takes it as an input.
    this.retrofitAuthenticationClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitAuthenticationClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // A plain factory provider with no caching. Repositories given this field directly, such as
    // RenteVexRepository and RestaurantSetupRepository below, do not go through the cached wrapper
    // made on the next line.
    this.sharedPreferencesRepoProvider = SharedPreferencesRepo_Factory.create(withContextProvider);
    // The raw cast lets a provider of the concrete class be stored in a field typed with the
    // interface. The same cast-then-DoubleCheck pattern repeats for every interface-typed field
    // below.
    this.provideSharedPreferencesRepoProvider = DoubleCheck.provider((Provider) sharedPreferencesRepoProvider);
    // The user repository takes five inputs: the database, the user client, the connectivity
    // service, the authentication client and the cached preferences provider. All of them are
    // assigned above, as the ordering rule requires.
    this.userRepositoryProvider = UserRepository_Factory.create(provideAppDatabaseProvider, retrofitUserClient$repository_productionReleaseProvider, withConnectivityServiceProvider, retrofitAuthenticationClient$repository_productionReleaseProvider, provideSharedPreferencesRepoProvider);
    this.provideUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryProvider);
    // The LiveData provider depends only on NetworkModule, so its position among the other lines
    // is free.
    this.provideLiveDataProvider = DoubleCheck.provider(NetworkModule_ProvideLiveDataFactory.create(networkModuleParam));
    // The three database handler factories each take only the database provider. Through that
    // cache, the handlers share one AppDatabase.
    this.userDboHandlerProvider = UserDboHandler_Factory.create(provideAppDatabaseProvider);
    this.provideUserDboHandlerProvider = DoubleCheck.provider((Provider) userDboHandlerProvider);
    this.restaurantSetupDboHandlerProvider = RestaurantSetupDboHandler_Factory.create(provideAppDatabaseProvider);
    this.provideRestaurantDboHandlerProvider = DoubleCheck.provider((Provider) restaurantSetupDboHandlerProvider);
    this.renteVexDboHandlerProvider = RenteVexDboHandler_Factory.create(provideAppDatabaseProvider);
    this.provideRenteVexDboHandlerProvider = DoubleCheck.provider((Provider) renteVexDboHandlerProvider);
    // The summary repository needs nothing but the database, so requesting it builds no network
    // objects.
    this.restaurantSummaryRepositoryProvider = RestaurantSummaryRepository_Factory.create(provideAppDatabaseProvider);
    this.provideRestaurantSummaryRepositoryProvider = DoubleCheck.provider((Provider) restaurantSummaryRepositoryProvider);
    // The RenteVex client must exist before the RenteVex repository factory, which takes it as its
    // third input.
    this.retrofitRetrofitRenteVexData$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitRetrofitRenteVexData$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // RenteVexRepository gets the database, the unwrapped preferences provider and the RenteVex
    // client, in that argument order.
    this.renteVexRepositoryProvider = RenteVexRepository_Factory.create(provideAppDatabaseProvider, sharedPreferencesRepoProvider, retrofitRetrofitRenteVexData$repository_productionReleaseProvider);
    this.provideRenteVexRepositoryProvider = DoubleCheck.provider((Provider) renteVexRepositoryProvider);
    this.retrofitRestaurantData$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitRestaurantData$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The restaurant setup repository takes the database, its client and the unwrapped preferences
    // provider.
    this.restaurantSetupRepositoryProvider = RestaurantSetupRepository_Factory.create(provideAppDatabaseProvider, retrofitRestaurantData$repository_productionReleaseProvider, sharedPreferencesRepoProvider);
    this.provideRestaurantSetupRepositoryProvider = DoubleCheck.provider((Provider) restaurantSetupRepositoryProvider);
    this.retrofitGetCustomerClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitGetCustomerClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The customer lookup repository is wired before the bookings repository because the bookings
    // factory takes the cached customer provider assigned on the next line.
    this.getCustomerRepositoryProvider = GetCustomerRepository_Factory.create(provideAppDatabaseProvider, retrofitGetCustomerClient$repository_productionReleaseProvider, sharedPreferencesRepoProvider, withConnectivityServiceProvider);
    this.provideGetCustomerRepositoryProvider = DoubleCheck.provider((Provider) getCustomerRepositoryProvider);
    this.retrofitRestaurantReservationBookingData$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitRestaurantReservationBookingData$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // GetBookingsRepository receives the cached customer repository provider, so the bookings
    // repository and getGetCustomerRepository end up using one customer repository instance.
    this.getBookingsRepositoryProvider = GetBookingsRepository_Factory.create(provideAppDatabaseProvider, provideSharedPreferencesRepoProvider, provideGetCustomerRepositoryProvider, retrofitRestaurantReservationBookingData$repository_productionReleaseProvider);
    this.provideGetBookingsRepositoryProvider = DoubleCheck.provider((Provider) getBookingsRepositoryProvider);
    this.retrofitCreateBookingClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitCreateBookingClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The create booking repository takes the cached preferences provider, the database, its
    // client and the connectivity service.
    this.createBookingRepositoryProvider = CreateBookingRepository_Factory.create(provideAppDatabaseProvider, provideSharedPreferencesRepoProvider, retrofitCreateBookingClient$repository_productionReleaseProvider, withConnectivityServiceProvider);
    this.provideCreateBookingsRepositoryProvider = DoubleCheck.provider((Provider) createBookingRepositoryProvider);
    this.retrofitUniversalSearchClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitUniversalSearchClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // Universal search takes only the cached preferences provider and its client. No database is
    // passed in.
    this.universalSearchRepositoryProvider = UniversalSearchRepository_Factory.create(provideSharedPreferencesRepoProvider, retrofitUniversalSearchClient$repository_productionReleaseProvider);
    this.provideUniversalSearchRepositoryProvider = DoubleCheck.provider((Provider) universalSearchRepositoryProvider);
    this.retrofitAvailableTablesClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitAvailableTablesClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The tables repository is assigned before the time slot lines because the time slot factory
    // takes the cached tables provider.
    this.availableTablesRepositoryProvider = AvailableTablesRepository_Factory.create(provideAppDatabaseProvider, retrofitAvailableTablesClient$repository_productionReleaseProvider, sharedPreferencesRepoProvider, withConnectivityServiceProvider);
    this.provideAvailableTablesRepositoryProvider = DoubleCheck.provider((Provider) availableTablesRepositoryProvider);
    this.retrofitAvailabilityTimeSlotsClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitAvailabilityTimeSlotsClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // On the first call to getAvailabilityTimeSlotsRepository, this factory draws on the cached
    // tables, RenteVex and bookings providers, and the bookings provider in turn pulls the
    // customer repository. If getAvailableTablesRepository was called earlier, the same tables
    // instance is reused here instead of a new one being built.
    this.availabilityTimeSlotsRepositoryProvider = AvailabilityTimeSlotsRepository_Factory.create(provideAppDatabaseProvider, provideAvailableTablesRepositoryProvider, retrofitAvailabilityTimeSlotsClient$repository_productionReleaseProvider, provideRenteVexRepositoryProvider, provideSharedPreferencesRepoProvider, withConnectivityServiceProvider, provideGetBookingsRepositoryProvider);
    this.providesAvailabilityTimeSlotsRepositoryProvider = DoubleCheck.provider((Provider) availabilityTimeSlotsRepositoryProvider);
    this.retrofitCreateCustomerClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitCreateCustomerClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The update customer client is assigned before the create customer repository because that
    // factory takes both the create and the update clients.
    this.retrofitUpdateCustomerClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitUpdateCustomerClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The create customer repository takes five inputs, including the unwrapped preferences
    // provider and the connectivity service.
    this.createCustomerRepositoryProvider = CreateCustomerRepository_Factory.create(provideAppDatabaseProvider, retrofitCreateCustomerClient$repository_productionReleaseProvider, retrofitUpdateCustomerClient$repository_productionReleaseProvider, sharedPreferencesRepoProvider, withConnectivityServiceProvider);
    this.provideCreateCustomerRepositoryProvider = DoubleCheck.provider((Provider) createCustomerRepositoryProvider);
    // The update customer repository gets the same cached update client that the create customer
    // repository received.
    this.updateCustomerRepositoryProvider = UpdateCustomerRepository_Factory.create(provideAppDatabaseProvider, retrofitUpdateCustomerClient$repository_productionReleaseProvider, sharedPreferencesRepoProvider, withConnectivityServiceProvider);
    this.provideUpdateCustomerRepositoryProvider = DoubleCheck.provider((Provider) updateCustomerRepositoryProvider);
    this.retrofitMoveBookingClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitMoveBookingClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The move booking repository gets no database provider, only its client, the unwrapped
    // preferences provider and the connectivity service.
    this.moveBookingRepositoryProvider = MoveBookingRepository_Factory.create(retrofitMoveBookingClient$repository_productionReleaseProvider, sharedPreferencesRepoProvider, withConnectivityServiceProvider);
    this.provideMoveBookingRepositoryProvider = DoubleCheck.provider((Provider) moveBookingRepositoryProvider);
    this.retrofitUpdateBookingClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitUpdateBookingClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // Argument order here differs from most neighbours: the cached preferences provider comes
    // first and the database last.
    this.updateBookingRepositoryProvider = UpdateBookingRepository_Factory.create(provideSharedPreferencesRepoProvider, retrofitUpdateBookingClient$repository_productionReleaseProvider, withConnectivityServiceProvider, provideAppDatabaseProvider);
    this.provideUpdateBookingRepositoryProvider = DoubleCheck.provider((Provider) updateBookingRepositoryProvider);
    this.retrofitUnallocateBookingClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitUnallocateBookingClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The unallocate repository takes its client, the unwrapped preferences provider, the
    // connectivity service and the database.
    this.unallocateBookingRepositoryProvider = UnallocateBookingRepository_Factory.create(retrofitUnallocateBookingClient$repository_productionReleaseProvider, sharedPreferencesRepoProvider, withConnectivityServiceProvider, provideAppDatabaseProvider);
    this.provideUnallocateBookingRepositoryProvider = DoubleCheck.provider((Provider) unallocateBookingRepositoryProvider);
    this.retrofitReallocateAllBookingsClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitReallocateAllBookingsClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The reallocate repository has the same three-input shape as move booking, with no database.
    this.reallocateAllBookingsRepositoryProvider = ReallocateAllBookingsRepository_Factory.create(retrofitReallocateAllBookingsClient$repository_productionReleaseProvider, sharedPreferencesRepoProvider, withConnectivityServiceProvider);
    this.provideReallocateAllBookingsRepositoryProvider = DoubleCheck.provider((Provider) reallocateAllBookingsRepositoryProvider);
    this.retrofiteditPartySizeClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofiteditPartySizeClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The edit party size factory takes the connectivity service before the unwrapped preferences
    // provider, unlike most factories above.
    this.editPartySizeRepositoryProvider = EditPartySizeRepository_Factory.create(provideAppDatabaseProvider, retrofiteditPartySizeClient$repository_productionReleaseProvider, withConnectivityServiceProvider, sharedPreferencesRepoProvider);
    this.provideEditPartySizeRepositoryProvider = DoubleCheck.provider((Provider) editPartySizeRepositoryProvider);
    this.retrofitGetBookingByReference$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitGetBookingByReference$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The single booking repository also receives the cached customer provider, so it shares the
    // customer repository used by the bookings repository.
    this.getSingleBookingRepositoryProvider = GetSingleBookingRepository_Factory.create(provideAppDatabaseProvider, provideSharedPreferencesRepoProvider, retrofitGetBookingByReference$repository_productionReleaseProvider, provideGetCustomerRepositoryProvider);
    this.provideGetSingleBookingRepositoryProvider = DoubleCheck.provider((Provider) getSingleBookingRepositoryProvider);
    this.retrofitGetBraroTiaClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitGetBraroTiaClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // This repository receives the database, its own client, the unwrapped preferences provider
    // and the connectivity service.
    this.getBraroTiaRepositoryProvider = GetBraroTiaRepository_Factory.create(provideAppDatabaseProvider, retrofitGetBraroTiaClient$repository_productionReleaseProvider, sharedPreferencesRepoProvider, withConnectivityServiceProvider);
    this.provideGetBraroTiaRepositoryProvider = DoubleCheck.provider((Provider) getBraroTiaRepositoryProvider);
    this.retrofitUpdateArrivalStatusClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitUpdateArrivalStatusClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The arrival status and meal status repositories below both take just their client, the
    // unwrapped preferences provider and the connectivity service.
    this.updateArrivalStatusRepositoryProvider = UpdateArrivalStatusRepository_Factory.create(retrofitUpdateArrivalStatusClient$repository_productionReleaseProvider, sharedPreferencesRepoProvider, withConnectivityServiceProvider);
    this.provideUpdateArrivalStatusRepositoryProvider = DoubleCheck.provider((Provider) updateArrivalStatusRepositoryProvider);
    this.retrofitUpdateMealStatusClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitUpdateMealStatusClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    this.updateMealStatusRepositoryProvider = UpdateMealStatusRepository_Factory.create(retrofitUpdateMealStatusClient$repository_productionReleaseProvider, sharedPreferencesRepoProvider, withConnectivityServiceProvider);
    this.provideUpdateMealStatusRepositoryProvider = DoubleCheck.provider((Provider) updateMealStatusRepositoryProvider);
    this.retrofitCancelBookingClient$repository_productionReleaseProvider = DoubleCheck.provider(RetrofitClientModule_RetrofitCancelBookingClient$repository_productionReleaseFactory.create(retrofitClientModuleParam, retrofitProvider));
    // The cancel repository takes the cached preferences provider, its client and the connectivity
    // service, with no database.
    this.cancelBookingRepositoryProvider = CancelBookingRepository_Factory.create(provideSharedPreferencesRepoProvider, retrofitCancelBookingClient$repository_productionReleaseProvider, withConnectivityServiceProvider);
    // Last assignment in initialize. Nothing later in the method depends on it, so a new
    // repository can be wired after this line if its inputs are already assigned.
    this.provideCancelBookingRepositoryProvider = DoubleCheck.provider((Provider) cancelBookingRepositoryProvider);
  }

  // Every accessor reads one DoubleCheck-wrapped field. The first call may build a chain of
  // objects, such as the database, the network stack and clients, and later calls on the same
  // component return the same instance.
  @Override
  public IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>> getUserRepository() {
    // First use builds the database, the user and authentication clients, the whole network stack
    // and the cached preferences wrapper.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public MutableLiveData<Exception> getLiveData() {
    // Returns the one shared MutableLiveData for this component, so all callers observe the same
    // exceptions.
    return provideLiveDataProvider.get();
  }

  @Override
  public IDboHandler<User> getUserDboHandler() {
    // Building this handler builds the database, if it is not already built, but no network
    // objects.
    return provideUserDboHandlerProvider.get();
  }

  @Override
  public ISharedPreferencesRepo getSharedPreferencesRepo() {
    // Returns the cached wrapper, not the unwrapped factory that some repositories were given.
    return provideSharedPreferencesRepoProvider.get();
  }

  @Override
  public IDboHandler<RestaurantSetup> getRestaurantSetupDboHandler() {
    // Shares the database instance with the other two handlers and with the repositories.
    return provideRestaurantDboHandlerProvider.get();
  }

  @Override
  public IDboHandler<RenteVex> getRenteVexDboHandler() {
    // Same database-only path as the other handler accessors.
    return provideRenteVexDboHandlerProvider.get();
  }

  @Override
  public IRestaurantSummaryRepository geRestaurantSummaryRepository() {
    // Only the database is needed, so no network objects are created by this call.
    return provideRestaurantSummaryRepositoryProvider.get();
  }

  @Override
  public IRenteVexRepository<RepositoryResult<RenteVex2, String, String>> geRenteVexRepository(
      ) {
    // The instance returned is the same one the time slot repository receives.
    return provideRenteVexRepositoryProvider.get();
  }

  @Override
  public IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>> geRestaurantSetupRepository(
      ) {
    // Its first use builds the restaurant data client, and with it Retrofit, if nothing else has
    // yet.
    return provideRestaurantSetupRepositoryProvider.get();
  }

  @Override
  public IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>> getGetBookingsRepository(
      ) {
    // Its first use also builds the customer lookup repository, which getGetCustomerRepository
    // then returns unchanged.
    return provideGetBookingsRepositoryProvider.get();
  }

  @Override
  public ICreateBookingRepository<RepositoryResult<Booking, String, String>> getCreateBookingsRepository(
      ) {
    // Returns the cached create booking repository; repeated calls do not rebuild it.
    return provideCreateBookingsRepositoryProvider.get();
  }

  @Override
  public IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>> getUniversalSearchRepository(
      ) {
    // The first call builds the search client and network stack but not the database.
    return provideUniversalSearchRepositoryProvider.get();
  }

  @Override
  public IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>> getAvailableTablesRepository(
      ) {
    // The same instance is reused inside the time slot repository.
    return provideAvailableTablesRepositoryProvider.get();
  }

  @Override
  public IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>> getAvailabilityTimeSlotsRepository(
      ) {
    // This accessor pulls the widest chain: the tables, RenteVex, bookings and customer
    // repositories, plus the database and network stack, on its first call.
    return providesAvailabilityTimeSlotsRepositoryProvider.get();
  }

  @Override
  public IGetCustomerRepository<RepositoryResult<Customer2, String, String>> getGetCustomerRepository(
      ) {
    // This instance is shared with the bookings and single booking repositories.
    return provideGetCustomerRepositoryProvider.get();
  }

  @Override
  public ICreateCustomerRepository<RepositoryResult<Customer2, String, String>> getCreateCustomerRepository(
      ) {
    // Its first use builds both the create and update customer clients.
    return provideCreateCustomerRepositoryProvider.get();
  }

  @Override
  public IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>> getUpdateCustomerRepository(
      ) {
    // Uses the same cached update client as the create customer repository.
    return provideUpdateCustomerRepositoryProvider.get();
  }

  @Override
  public IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>> getMoveBookingRepository(
      ) {
    // No database is needed, so only the network side is built on the first call.
    return provideMoveBookingRepositoryProvider.get();
  }

  @Override
  public IUpdateBookingRepository<RepositoryResult<Booking, String, String>> getUpdateBookingRepository(
      ) {
    // Returns the cached update booking repository.
    return provideUpdateBookingRepositoryProvider.get();
  }

  @Override
  public IUnallocateBookingRepository<RepositoryResult<Booking, String, String>> getUnallocateBookingRepository(
      ) {
    // Returns the cached unallocate repository.
    return provideUnallocateBookingRepositoryProvider.get();
  }

  @Override
  public IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>> getReallocateAllBookingsRepository(
      ) {
    // The network side only; no database provider is involved.
    return provideReallocateAllBookingsRepositoryProvider.get();
  }

  @Override
  public IEditPartySizeRepository<RepositoryResult<Boolean, String, String>> getEditPartySizeRepository(
      ) {
    // Returns the cached edit party size repository.
    return provideEditPartySizeRepositoryProvider.get();
  }

  @Override
  public IGetSingleBookingRepository<RepositoryResult<Booking, String, String>> getGetSingleBookingRepository(
      ) {
    // Its first use may also build the customer repository, which is then shared with the bookings
    // repository.
    return provideGetSingleBookingRepositoryProvider.get();
  }

  @Override
  public IGetBraroTiaRepository<RepositoryResult<List<IdentifiedCloseOut>, String, String>> getGetBraroTiaRepository(
      ) {
    // Returns the cached repository whose result wraps a List of IdentifiedCloseOut.
    return provideGetBraroTiaRepositoryProvider.get();
  }

  @Override
  public IUpdateArrivalStatusRepository<RepositoryResult<Integer, String, String>> getUpdateArrivalStatusRepository(
      ) {
    // Network side only, like meal status below.
    return provideUpdateArrivalStatusRepositoryProvider.get();
  }

  @Override
  public IUpdateMealStatusRepository<RepositoryResult<Integer, String, String>> getUpdateMealStatusRepository(
      ) {
    // Returns the cached meal status repository.
    return provideUpdateMealStatusRepositoryProvider.get();
  }

  @Override
  public ICancelBookingRepository<RepositoryResult<Boolean, String, String>> getCancelBookingRepository(
      ) {
    // Network side and cached preferences only; no database provider is passed.
    return provideCancelBookingRepositoryProvider.get();
  }

  // Collects the two values the graph cannot create itself. The four modules are created inside
  // build, so callers never supply them.
  private static final class Builder implements RepositoryComponent.Builder {
    /**
     * Stays null until withConnectivityService is called, and build checks that it was set.
     */
    private IConnectivityService withConnectivityService;

    /**
     * Stays null until withContext is called, and build checks it the same way.
     */
    private Context withContext;

    @Override
    public Builder withConnectivityService(IConnectivityService withConnectivityService) {
      // checkNotNull throws NullPointerException right away on a null argument, so a bad value
      // fails at the call site rather than later inside the graph. Calling this method again
      // replaces the earlier service.
      this.withConnectivityService = Preconditions.checkNotNull(withConnectivityService);
      // Returns the same Builder, so the setters can be chained before build.
      return this;
    }

    @Override
    public Builder withContext(Context withContext) {
      // Same rule as the other setter: null is rejected immediately, and a later call overwrites
      // the stored Context.
      this.withContext = Preconditions.checkNotNull(withContext);
      // Returns this Builder for chaining.
      return this;
    }

    @Override
    public RepositoryComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called. Since the service is checked first, a Builder missing both values reports
      // the connectivity service.
      Preconditions.checkBuilderRequirement(withConnectivityService, IConnectivityService.class);
      // The Context check runs only after the service check has passed.
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      // New module objects are made on every build. Two components therefore share no cached
      // instance, apart from the Context and connectivity service objects the caller passed in.
      return new DaggerRepositoryComponent(new RetrofitModule(), new NetworkModule(), new RetrofitClientModule(), new DatabaseModule(), withConnectivityService, withContext);
    }
  }
}
