/*
 * Assembles the domain-layer use cases from repositories supplied by a RepositoryComponent and
 * hands them out through the DomainComponent accessors. A caller starts with builder(), supplies
 * both a connectivity service and a repository component, and calls build(), which constructs the
 * component and wires all providers once in initialize. Repository lookups go through small
 * Provider adapters that ask the repository component on each get() and reject null. Each use case
 * is made by its factory from those adapters and wrapped in DoubleCheck, so it is built lazily on
 * first request and then reused for the life of this component object. The create-booking use case
 * receives the same cached create-customer and update-customer instances that the matching
 * accessors return.
 */
package com.renvirel.resdiaryplus.domain.di;

import app.model.booking.SaveBookingRequest;
import app.model.booking.UpdateBookingRequest2;
import app.model.booking.TimeSlotRequest;
import androidx.lifecycle.MutableLiveData;

import com.renvirel.resdiaryplus.contracts.domain.AuthenticationUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IAvailabilityTimeSlotsUseCases;
import com.renvirel.resdiaryplus.contracts.domain.IAvailableTablesUseCase;
import com.renvirel.resdiaryplus.contracts.domain.ICancelBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.ICreateBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.ICreateCustomerUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IEditPartySizeUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IGetCustomerUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IMoveBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IReallocateAllBookingsUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IRestaurantSetupUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUnallocateBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUniversalSearchUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUpdateArrivalStatusUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUpdateBookingUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUpdateCustomerUseCase;
import com.renvirel.resdiaryplus.contracts.domain.IUpdateMealStatusUseCase;
import com.renvirel.resdiaryplus.contracts.domain.TablePlanUseCase;
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.contracts.model.ICancelBookingRequest;
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary;
import com.renvirel.resdiaryplus.contracts.model.IUser;
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest;
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IEditPartySizeRequest;
import app.booking.model.AvailabilityRequest;
import app.booking.model.AvailabilityResponse;
import app.booking.model.Restaurant;
import app.model.booking.AllocationPlan;
import app.model.booking.Booking;
import app.model.booking.BookingOverrideRequest;
import app.model.booking.Customer2;
import app.model.booking.RestaurantBookings;
import app.segment.RenteVex2;
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult;
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult;
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel;
import com.renvirel.resdiaryplus.contracts.repository.IAvailabilityTimeSlotRepository;
import com.renvirel.resdiaryplus.contracts.repository.IAvailableTablesRepository;
import com.renvirel.resdiaryplus.contracts.repository.ICancelBookingRepository;
import com.renvirel.resdiaryplus.contracts.repository.ICreateBookingRepository;
import com.renvirel.resdiaryplus.contracts.repository.ICreateCustomerRepository;
import com.renvirel.resdiaryplus.contracts.repository.IEditPartySizeRepository;
import com.renvirel.resdiaryplus.contracts.repository.IGetBookingsRepository;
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
import com.renvirel.resdiaryplus.domain.usecases.ReallocateAllBookingsUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.ReallocateAllBookingsUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.authentication.AuthenticationUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.authentication.AuthenticationUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.availability.AvailabilityTimeSlotsUseCasesImp;
import com.renvirel.resdiaryplus.domain.usecases.availability.AvailabilityTimeSlotsUseCasesImp_Factory;
import com.renvirel.resdiaryplus.domain.usecases.availability.AvailableTablesUseCaseImp;
import com.renvirel.resdiaryplus.domain.usecases.availability.AvailableTablesUseCaseImp_Factory;
import com.renvirel.resdiaryplus.domain.usecases.booking.CancelBookingUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.booking.CancelBookingUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.booking.CreateBookingUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.booking.CreateBookingUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.booking.EditPartySizeUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.booking.EditPartySizeUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.booking.MoveBookingUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.booking.MoveBookingUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.booking.UnallocateBookingUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.booking.UnallocateBookingUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.booking.UpdateArrivalStatusUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.booking.UpdateArrivalStatusUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.booking.UpdateBookingUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.booking.UpdateBookingUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.booking.UpdateMealStatusUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.booking.UpdateMealStatusUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.customer.CreateCustomerUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.customer.CreateCustomerUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.customer.GetCustomerUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.customer.GetCustomerUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.customer.UpdateCustomerUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.customer.UpdateCustomerUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.restaurant.RestaurantSetupUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.restaurant.RestaurantSetupUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseUpdates;
import com.renvirel.resdiaryplus.domain.usecases.universalsearch.UniversalSearchUseCaseImpl;
import com.renvirel.resdiaryplus.domain.usecases.universalsearch.UniversalSearchUseCaseImpl_Factory;
import com.renvirel.resdiaryplus.models.authentication.Credential;
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories;
import com.renvirel.resdiaryplus.repository.di.RepositoryComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Date;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Holds one Provider field per repository dependency and per use case, assigned only inside
 * initialize, so every accessor depends on the constructor having run initialize to completion
 * before the component is handed out.
 */
public final class DaggerDomainComponent implements DomainComponent {
  /**
   * Adapter for the user repository, passed to both the authentication and the table plan
   * factories; neither factory fetches from it until its own use case is first requested.
   */
  private Provider<IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>> getUserRepositoryProvider;

  /**
   * Shared preferences adapter, reused by the authentication, table plan, cancel booking and
   * restaurant setup factories instead of one adapter per use case.
   */
  private Provider<ISharedPreferencesRepo> getSharedPreferencesRepoProvider;

  /**
   * Plain factory provider: each get() on it would construct a new AuthenticationUseCaseImpl,
   * which is why the accessor goes through the cached wrapper in the next field instead.
   */
  private Provider<AuthenticationUseCaseImpl> authenticationUseCaseImplProvider;

  /**
   * DoubleCheck wrapper over the field above, typed to the interface; the first get() builds the
   * instance and every later get() on this component returns that same object.
   */
  private Provider<AuthenticationUseCase<IRestaurantSummary, String, String, Credential>> provideAuthenticationUseCaseProvider;

  /**
   * Bookings repository adapter, consumed by both the table plan and the restaurant setup
   * factories.
   */
  private Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> getGetBookingsRepositoryProvider;

  /**
   * RenteVex2 repository adapter, consumed by both the table plan and the restaurant setup
   * factories.
   */
  private Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> geRenteVexRepositoryProvider;

  /**
   * Restaurant setup repository adapter, consumed by the table plan factory and again by the
   * restaurant setup factory.
   */
  private Provider<IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>> geRestaurantSetupRepositoryProvider;

  /**
   * Restaurant summary repository adapter; among the factories here only the table plan factory
   * receives it.
   */
  private Provider<IRestaurantSummaryRepository> geRestaurantSummaryRepositoryProvider;

  /**
   * Single booking repository adapter; among the factories here only the table plan factory
   * receives it.
   */
  private Provider<IGetSingleBookingRepository<RepositoryResult<Booking, String, String>>> getGetSingleBookingRepositoryProvider;

  /**
   * Table plan factory provider, built from seven providers; uncached on its own, so only the
   * wrapper below is handed to callers.
   */
  private Provider<TablePlanUseCaseImpl> tablePlanUseCaseImplProvider;

  /**
   * Cached table plan use case returned by getTablePlanUserCase.
   */
  private Provider<TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>> provideTablePlanUseCaseProvider;

  /**
   * Universal search repository adapter, the sole dependency of the universal search factory.
   */
  private Provider<IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>>> getUniversalSearchRepositoryProvider;

  private Provider<UniversalSearchUseCaseImpl> universalSearchUseCaseImplProvider;

  /**
   * Cached universal search use case; the first request is what triggers the repository lookup.
   */
  private Provider<IUniversalSearchUseCase<SearchCategories, String, String>> provideUniversalSearchUseCaseProvider;

  /**
   * Customer lookup repository adapter, the sole dependency of the get-customer factory.
   */
  private Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> getGetCustomerRepositoryProvider;

  private Provider<GetCustomerUseCaseImpl> getCustomerUseCaseImplProvider;

  private Provider<IGetCustomerUseCase<Customer2, String, String, Integer>> provideGetCustomerUseCaseProvider;

  /**
   * Create bookings repository adapter; it is assigned in initialize before the customer use cases
   * but consumed only by the create booking factory after them.
   */
  private Provider<ICreateBookingRepository<RepositoryResult<Booking, String, String>>> getCreateBookingsRepositoryProvider;

  private Provider<ICreateCustomerRepository<RepositoryResult<Customer2, String, String>>> getCreateCustomerRepositoryProvider;

  /**
   * Create customer factory provider; uncached, so callers and the create booking factory both go
   * through the wrapper below.
   */
  private Provider<CreateCustomerUseCaseImpl> createCustomerUseCaseImplProvider;

  /**
   * Cached create customer use case, returned by createCustomerUseCase and also injected into the
   * create booking use case, so both see one instance.
   */
  private Provider<ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>> provideCreateCustomerUseCaseProvider;

  private Provider<IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>>> getUpdateCustomerRepositoryProvider;

  /**
   * Update customer factory provider; uncached, so callers and the create booking factory both go
   * through the wrapper below.
   */
  private Provider<UpdateCustomerUseCaseImpl> updateCustomerUseCaseImplProvider;

  /**
   * Cached update customer use case, returned by updateCustomerUseCase and also injected into the
   * create booking use case.
   */
  private Provider<IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>> provideUpdateCustomerUseCaseProvider;

  /**
   * Create booking factory provider, depending on the bookings repository adapter plus the two
   * cached customer use cases.
   */
  private Provider<CreateBookingUseCaseImpl> createBookingUseCaseImplProvider;

  private Provider<ICreateBookingUseCase<Booking, String, String, SaveBookingRequest>> provideCreateBookingUseCaseProvider;

  /**
   * Availability repository adapter; unlike most repositories here its interface also carries the
   * request type, AvailabilityRequest.
   */
  private Provider<IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>>> getAvailabilityTimeSlotsRepositoryProvider;

  private Provider<AvailabilityTimeSlotsUseCasesImp> availabilityTimeSlotsUseCasesImpProvider;

  /**
   * Cached availability use case whose request type is a Date.
   */
  private Provider<IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date>> provideAvailabilityTimeSlotsUseCasesProvider;

  /**
   * Available tables repository adapter yielding an AllocationPlan result.
   */
  private Provider<IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>> getAvailableTablesRepositoryProvider;

  private Provider<AvailableTablesUseCaseImp> availableTablesUseCaseImpProvider;

  /**
   * Cached available tables use case taking a TimeSlotRequest.
   */
  private Provider<IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest>> provideAvailableTablesUseCaseProvider;

  private Provider<IUnallocateBookingRepository<RepositoryResult<Booking, String, String>>> getUnallocateBookingRepositoryProvider;

  /**
   * Unallocate factory provider; the use case interface below takes an Integer as its request
   * type.
   */
  private Provider<UnallocateBookingUseCaseImpl> unallocateBookingUseCaseImplProvider;

  private Provider<IUnallocateBookingUseCase<Booking, String, String, Integer>> provideUnallocateBookingUseCaseProvider;

  private Provider<IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>>> getReallocateAllBookingsRepositoryProvider;

  /**
   * Reallocate-all factory provider; the use case interface below takes a Date as its request
   * type.
   */
  private Provider<ReallocateAllBookingsUseCaseImpl> reallocateAllBookingsUseCaseImplProvider;

  private Provider<IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date>> provideReallocateAllBookingsUseCaseProvider;

  /**
   * Edit party size repository adapter whose result value is a Boolean.
   */
  private Provider<IEditPartySizeRepository<RepositoryResult<Boolean, String, String>>> getEditPartySizeRepositoryProvider;

  private Provider<EditPartySizeUseCaseImpl> editPartySizeUseCaseImplProvider;

  private Provider<IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest>> provideEditPartySizeUseCaseProvider;

  /**
   * Update booking repository adapter; its use case takes an UpdateBookingRequest2.
   */
  private Provider<IUpdateBookingRepository<RepositoryResult<Booking, String, String>>> getUpdateBookingRepositoryProvider;

  private Provider<UpdateBookingUseCaseImpl> updateBookingUseCaseImplProvider;

  private Provider<IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2>> provideUpdateBookingUseCaseProvider;

  /**
   * Move booking repository adapter; its use case takes a BookingOverrideRequest and yields an
   * IMoveBookingResult.
   */
  private Provider<IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>>> getMoveBookingRepositoryProvider;

  private Provider<MoveBookingUseCaseImpl> moveBookingUseCaseImplProvider;

  private Provider<IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest>> provideMoveBookingUseCaseProvider;

  /**
   * Arrival status repository adapter with an Integer result; its use case takes a Pair of Integer
   * and String.
   */
  private Provider<IUpdateArrivalStatusRepository<RepositoryResult<Integer, String, String>>> getUpdateArrivalStatusRepositoryProvider;

  private Provider<UpdateArrivalStatusUseCaseImpl> updateArrivalStatusUseCaseImplProvider;

  private Provider<IUpdateArrivalStatusUseCase<Integer, String, String, Pair<Integer, String>>> provideUpdateArrivalStatusUseCaseProvider;

  /**
   * Meal status repository adapter, typed the same way as the arrival status one but supplied by a
   * separate repository component method.
   */
  private Provider<IUpdateMealStatusRepository<RepositoryResult<Integer, String, String>>> getUpdateMealStatusRepositoryProvider;

  private Provider<UpdateMealStatusUseCaseImpl> updateMealStatusUseCaseImplProvider;

  private Provider<IUpdateMealStatusUseCase<Integer, String, String, Pair<Integer, String>>> provideUpdateMealStatusUseCaseProvider;

  /**
   * Cancel booking repository adapter; its factory also takes the shared preferences provider.
   */
  private Provider<ICancelBookingRepository<RepositoryResult<Boolean, String, String>>> getCancelBookingRepositoryProvider;

  private Provider<CancelBookingUseCaseImpl> cancelBookingUseCaseImplProvider;

  private Provider<ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest>> provideCancelBookingUseCaseProvider;

  /**
   * Restaurant setup factory provider; it has no adapter of its own and reuses four providers
   * created earlier for other use cases.
   */
  private Provider<RestaurantSetupUseCaseImpl> restaurantSetupUseCaseImplProvider;

  private Provider<IRestaurantSetupUseCase<String, String, String, IRestaurantSummary>> provideRestaurantSetupUseCaseProvider;

  /**
   * Kept for getLiveData and getSharedPreferences, which query the repository component directly
   * rather than through provider fields.
   */
  private final RepositoryComponent repositoryComponent;

  /**
   * Private so that Builder.build, which checks both arguments, is the only way to create a
   * component.
   */
  private DaggerDomainComponent(RepositoryComponent repositoryComponent,
      IConnectivityService withConnectivityService) {
    // Stored before initialize runs; initialize itself receives the component as an argument, so
    // the field is used only by the direct accessors.
    this.repositoryComponent = repositoryComponent;
    initialize(repositoryComponent, withConnectivityService);
  }

  /**
   * Each call returns a fresh builder, and each build from it yields a separate component with its
   * own cached use cases.
   */
  public static DomainComponent.Builder builder() {
    return new Builder();
  }

  // Raw casts bind each implementation provider to its use case interface type.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final RepositoryComponent repositoryComponent,
      final IConnectivityService withConnectivityService) {
    // Assignment order matters: each factory call captures the Provider objects its argument
    // fields hold at that moment, so every provider must be assigned before any factory that
    // consumes it, otherwise null would be captured.
    this.getUserRepositoryProvider = new UserRepositoryProvider(repositoryComponent);
    this.getSharedPreferencesRepoProvider = new SharedPreferencesRepoProvider(repositoryComponent);
    // The factory only keeps the two providers; no repository is fetched from the repository
    // component until the wrapped provider below is first asked for an instance.
    this.authenticationUseCaseImplProvider = AuthenticationUseCaseImpl_Factory.create(getUserRepositoryProvider,
        getSharedPreferencesRepoProvider);
    // DoubleCheck.provider builds the instance under a lock on the first get() and returns the
    // cached one afterwards; the raw cast lets the implementation-typed provider fill the
    // interface-typed field.
    this.provideAuthenticationUseCaseProvider = DoubleCheck
        .provider((Provider) authenticationUseCaseImplProvider);
    // These five adapters are created together because the table plan factory below takes all of
    // them, and three of them are reused later by the restaurant setup factory.
    this.getGetBookingsRepositoryProvider = new GetBookingsRepositoryProvider(repositoryComponent);
    this.geRenteVexRepositoryProvider = new RenteVexRepositoryProvider(repositoryComponent);
    this.geRestaurantSetupRepositoryProvider = new RestaurantSetupRepositoryProvider(repositoryComponent);
    this.geRestaurantSummaryRepositoryProvider = new RestaurantSummaryRepositoryProvider(repositoryComponent);
    this.getGetSingleBookingRepositoryProvider = new GetSingleBookingRepositoryProvider(repositoryComponent);
    // Nothing is fetched from the repository component here; all seven repository lookups happen
    // when the table plan use case is first requested.
    this.tablePlanUseCaseImplProvider = TablePlanUseCaseImpl_Factory.create(getUserRepositoryProvider,
        getSharedPreferencesRepoProvider, getGetBookingsRepositoryProvider,
        geRenteVexRepositoryProvider, geRestaurantSetupRepositoryProvider, geRestaurantSummaryRepositoryProvider,
        getGetSingleBookingRepositoryProvider);
    // Caches the table plan use case so getTablePlanUserCase returns the same instance on every
    // call to this component.
    this.provideTablePlanUseCaseProvider = DoubleCheck
        .provider((Provider) tablePlanUseCaseImplProvider);
    // Universal search follows the shape most use cases below share: one repository adapter, one
    // factory over that adapter, one DoubleCheck wrapper.
    this.getUniversalSearchRepositoryProvider = new UniversalSearchRepositoryProvider(repositoryComponent);
    this.universalSearchUseCaseImplProvider = UniversalSearchUseCaseImpl_Factory.create(getUniversalSearchRepositoryProvider);
    this.provideUniversalSearchUseCaseProvider = DoubleCheck
        .provider((Provider) universalSearchUseCaseImplProvider);
    // Get-customer chain: adapter, factory, cache, in that order, since each step consumes the
    // field set just before it.
    this.getGetCustomerRepositoryProvider = new GetCustomerRepositoryProvider(repositoryComponent);
    this.getCustomerUseCaseImplProvider = GetCustomerUseCaseImpl_Factory.create(getGetCustomerRepositoryProvider);
    this.provideGetCustomerUseCaseProvider = DoubleCheck
        .provider((Provider) getCustomerUseCaseImplProvider);
    // Created here but left untouched until the create booking step, after both customer use cases
    // have their cached providers.
    this.getCreateBookingsRepositoryProvider = new CreateBookingsRepositoryProvider(repositoryComponent);
    this.getCreateCustomerRepositoryProvider = new CreateCustomerRepositoryProvider(repositoryComponent);
    // Create customer must be wired before create booking, because that factory receives the
    // cached provider assigned next.
    this.createCustomerUseCaseImplProvider = CreateCustomerUseCaseImpl_Factory.create(getCreateCustomerRepositoryProvider);
    this.provideCreateCustomerUseCaseProvider = DoubleCheck
        .provider((Provider) createCustomerUseCaseImplProvider);
    // Update customer must likewise be wired before create booking, which receives the cached
    // provider assigned next.
    this.getUpdateCustomerRepositoryProvider = new UpdateCustomerRepositoryProvider(repositoryComponent);
    this.updateCustomerUseCaseImplProvider = UpdateCustomerUseCaseImpl_Factory.create(getUpdateCustomerRepositoryProvider);
    this.provideUpdateCustomerUseCaseProvider = DoubleCheck
        .provider((Provider) updateCustomerUseCaseImplProvider);
    // Receives the cached customer providers rather than the plain factories, so the create
    // booking use case shares one create-customer and one update-customer instance with the
    // accessors instead of building private copies.
    this.createBookingUseCaseImplProvider = CreateBookingUseCaseImpl_Factory.create(getCreateBookingsRepositoryProvider,
        provideCreateCustomerUseCaseProvider, provideUpdateCustomerUseCaseProvider);
    // Caches the create booking use case; its first construction also resolves both customer use
    // cases through their own caches.
    this.provideCreateBookingUseCaseProvider = DoubleCheck
        .provider((Provider) createBookingUseCaseImplProvider);
    // Availability time slots chain; its adapter reads a repository typed by both request and
    // response.
    this.getAvailabilityTimeSlotsRepositoryProvider = new AvailabilityTimeSlotsRepositoryProvider(repositoryComponent);
    this.availabilityTimeSlotsUseCasesImpProvider = AvailabilityTimeSlotsUseCasesImp_Factory.create(getAvailabilityTimeSlotsRepositoryProvider);
    this.provideAvailabilityTimeSlotsUseCasesProvider = DoubleCheck
        .provider((Provider) availabilityTimeSlotsUseCasesImpProvider);
    // Available tables chain, independent of every other use case here.
    this.getAvailableTablesRepositoryProvider = new AvailableTablesRepositoryProvider(repositoryComponent);
    this.availableTablesUseCaseImpProvider = AvailableTablesUseCaseImp_Factory.create(getAvailableTablesRepositoryProvider);
    this.provideAvailableTablesUseCaseProvider = DoubleCheck
        .provider((Provider) availableTablesUseCaseImpProvider);
    // Unallocate booking chain, independent of every other use case here.
    this.getUnallocateBookingRepositoryProvider = new UnallocateBookingRepositoryProvider(repositoryComponent);
    this.unallocateBookingUseCaseImplProvider = UnallocateBookingUseCaseImpl_Factory.create(getUnallocateBookingRepositoryProvider);
    this.provideUnallocateBookingUseCaseProvider = DoubleCheck
        .provider((Provider) unallocateBookingUseCaseImplProvider);
    // Reallocate-all chain, built the same way with a single repository adapter.
    this.getReallocateAllBookingsRepositoryProvider = new ReallocateAllBookingsRepositoryProvider(repositoryComponent);
    this.reallocateAllBookingsUseCaseImplProvider = ReallocateAllBookingsUseCaseImpl_Factory.create(getReallocateAllBookingsRepositoryProvider);
    this.provideReallocateAllBookingsUseCaseProvider = DoubleCheck
        .provider((Provider) reallocateAllBookingsUseCaseImplProvider);
    // Edit party size chain with its own repository adapter.
    this.getEditPartySizeRepositoryProvider = new EditPartySizeRepositoryProvider(repositoryComponent);
    this.editPartySizeUseCaseImplProvider = EditPartySizeUseCaseImpl_Factory.create(getEditPartySizeRepositoryProvider);
    this.provideEditPartySizeUseCaseProvider = DoubleCheck
        .provider((Provider) editPartySizeUseCaseImplProvider);
    // Update booking chain; it uses its own repository adapter, not the create bookings one.
    this.getUpdateBookingRepositoryProvider = new UpdateBookingRepositoryProvider(repositoryComponent);
    this.updateBookingUseCaseImplProvider = UpdateBookingUseCaseImpl_Factory.create(getUpdateBookingRepositoryProvider);
    this.provideUpdateBookingUseCaseProvider = DoubleCheck
        .provider((Provider) updateBookingUseCaseImplProvider);
    // Move booking chain with its own repository adapter.
    this.getMoveBookingRepositoryProvider = new MoveBookingRepositoryProvider(repositoryComponent);
    this.moveBookingUseCaseImplProvider = MoveBookingUseCaseImpl_Factory.create(getMoveBookingRepositoryProvider);
    this.provideMoveBookingUseCaseProvider = DoubleCheck
        .provider((Provider) moveBookingUseCaseImplProvider);
    // Arrival status and meal status are wired as two independent chains even though their types
    // match.
    this.getUpdateArrivalStatusRepositoryProvider = new UpdateArrivalStatusRepositoryProvider(repositoryComponent);
    this.updateArrivalStatusUseCaseImplProvider = UpdateArrivalStatusUseCaseImpl_Factory.create(getUpdateArrivalStatusRepositoryProvider);
    this.provideUpdateArrivalStatusUseCaseProvider = DoubleCheck
        .provider((Provider) updateArrivalStatusUseCaseImplProvider);
    // Meal status chain, kept separate from the arrival status chain above.
    this.getUpdateMealStatusRepositoryProvider = new UpdateMealStatusRepositoryProvider(repositoryComponent);
    this.updateMealStatusUseCaseImplProvider = UpdateMealStatusUseCaseImpl_Factory.create(getUpdateMealStatusRepositoryProvider);
    this.provideUpdateMealStatusUseCaseProvider = DoubleCheck
        .provider((Provider) updateMealStatusUseCaseImplProvider);
    this.getCancelBookingRepositoryProvider = new CancelBookingRepositoryProvider(repositoryComponent);
    // Unlike the single-repository chains, cancel booking also needs the shared preferences
    // provider created at the start of initialize.
    this.cancelBookingUseCaseImplProvider = CancelBookingUseCaseImpl_Factory.create(getCancelBookingRepositoryProvider,
        getSharedPreferencesRepoProvider);
    this.provideCancelBookingUseCaseProvider = DoubleCheck
        .provider((Provider) cancelBookingUseCaseImplProvider);
    // Reuses the restaurant setup, RenteVex2, bookings and preferences providers created earlier,
    // so it must stay after those assignments; it is the final step and nothing consumes it inside
    // initialize.
    this.restaurantSetupUseCaseImplProvider = RestaurantSetupUseCaseImpl_Factory.create(geRestaurantSetupRepositoryProvider,
        geRenteVexRepositoryProvider, getGetBookingsRepositoryProvider,
        getSharedPreferencesRepoProvider);
    this.provideRestaurantSetupUseCaseProvider = DoubleCheck
        .provider((Provider) restaurantSetupUseCaseImplProvider);
  }

  /**
   * Asks the repository component on every call instead of caching; a null result throws
   * NullPointerException with the given message rather than being returned.
   */
  @Override
  public MutableLiveData<Exception> getLiveData() {
    return Preconditions
        .checkNotNull(repositoryComponent.getLiveData(),
            "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Use case accessors only read cached providers, so repeated calls on one component return the
   * same object, while the first call does the construction work.
   */
  @Override
  public AuthenticationUseCase<IRestaurantSummary, String, String, Credential> getAuthenticationUseCase() {
    return provideAuthenticationUseCaseProvider.get();
  }

  @Override
  public TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates> getTablePlanUserCase() {
    return provideTablePlanUseCaseProvider.get();
  }

  @Override
  public IUniversalSearchUseCase<SearchCategories, String, String> getUniversalSearchUseCase() {
    // The first call also triggers the universal search repository lookup in the repository
    // component.
    return provideUniversalSearchUseCaseProvider.get();
  }

  @Override
  public IGetCustomerUseCase<Customer2, String, String, Integer> getGetCustomerUseCase() {
    // Returns the cached get-customer use case, built from the customer lookup repository on first
    // use.
    return provideGetCustomerUseCaseProvider.get();
  }

  @Override
  public ICreateBookingUseCase<Booking, String, String, SaveBookingRequest> getCreateBookingUseCase() {
    // The first call also builds the create and update customer use cases if no earlier accessor
    // has, because the factory reads them from their cached providers.
    return provideCreateBookingUseCaseProvider.get();
  }

  @Override
  public IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date> getAvailabilityTimeSlotsUseCases() {
    // Returns the cached availability use case, built from its adapter on first use.
    return provideAvailabilityTimeSlotsUseCasesProvider.get();
  }

  @Override
  public IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest> getAvailableTablesUseCase() {
    // Returns the cached available tables use case.
    return provideAvailableTablesUseCaseProvider.get();
  }

  @Override
  public ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest> createCustomerUseCase() {
    // Same instance that is, or will be, injected into the create booking use case.
    return provideCreateCustomerUseCaseProvider.get();
  }

  @Override
  public IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest> updateCustomerUseCase() {
    // Same instance that is, or will be, injected into the create booking use case.
    return provideUpdateCustomerUseCaseProvider.get();
  }

  @Override
  public IUnallocateBookingUseCase<Booking, String, String, Integer> unallocateBookingUseCase() {
    // Returns the cached unallocate use case.
    return provideUnallocateBookingUseCaseProvider.get();
  }

  @Override
  public IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date> reallocateAllBookingsUseCase() {
    // Returns the cached reallocate-all use case.
    return provideReallocateAllBookingsUseCaseProvider.get();
  }

  @Override
  public IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest> editPartySizeUseCase() {
    // Returns the cached edit party size use case.
    return provideEditPartySizeUseCaseProvider.get();
  }

  /**
   * Reads the repository component directly, not through getSharedPreferencesRepoProvider; whether
   * this matches the instance given to the use cases depends on what the repository component
   * returns.
   */
  @Override
  public ISharedPreferencesRepo getSharedPreferences() {
    return Preconditions
        .checkNotNull(repositoryComponent.getSharedPreferencesRepo(),
            "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2> updateBookingUseCase() {
    // Returns the cached update booking use case.
    return provideUpdateBookingUseCaseProvider.get();
  }

  @Override
  public IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest> moveBookingUseCase() {
    // Returns the cached move booking use case.
    return provideMoveBookingUseCaseProvider.get();
  }

  @Override
  public IUpdateArrivalStatusUseCase<Integer, String, String, Pair<Integer, String>> updateArrivalStatusUseCase() {
    // Returns the cached arrival status use case.
    return provideUpdateArrivalStatusUseCaseProvider.get();
  }

  @Override
  public IUpdateMealStatusUseCase<Integer, String, String, Pair<Integer, String>> updateMealStatusUseCase() {
    // Returns the cached meal status use case, a different object from the arrival status one.
    return provideUpdateMealStatusUseCaseProvider.get();
  }

  @Override
  public ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest> cancelBookingUseCase() {
    // Returns the cached cancel booking use case, which also holds the shared preferences
    // repository.
    return provideCancelBookingUseCaseProvider.get();
  }

  @Override
  public IRestaurantSetupUseCase<String, String, String, IRestaurantSummary> restaurantSetupUseCase() {
    // Returns the cached restaurant setup use case, built on first use from four shared providers.
    return provideRestaurantSetupUseCaseProvider.get();
  }

  /**
   * Collects the two required dependencies; the setters reject null at once and build rejects any
   * that were never set, so a component cannot exist without both.
   */
  private static final class Builder implements DomainComponent.Builder {
    private RepositoryComponent repositoryComponent;

    private IConnectivityService withConnectivityService;

    @Override
    public Builder withConnectivityService(IConnectivityService withConnectivityService) {
      // A null argument throws NullPointerException here, at the setter call, not later at build.
      this.withConnectivityService = Preconditions.checkNotNull(withConnectivityService);
      return this;
    }

    @Override
    public Builder withRepositoryComponent(RepositoryComponent repositoryComponent) {
      // Calling this again replaces the earlier repository component, and build uses whichever was
      // set last.
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    @Override
    public DomainComponent build() {
      // An unset dependency throws IllegalStateException naming its type; connectivity is checked
      // first, so with both missing the error names IConnectivityService.
      Preconditions.checkBuilderRequirement(withConnectivityService, IConnectivityService.class);
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      // Creates a new component on each call, so two builds from one builder give two components
      // with separate use case caches.
      return new DaggerDomainComponent(repositoryComponent, withConnectivityService);
    }
  }

  /**
   * Adapter that turns a repository component method into a Provider; it stores no instance, so
   * each get() asks the repository component again.
   */
  private static class UserRepositoryProvider implements Provider<IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    UserRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>> get() {
      // A null from the repository component throws NullPointerException with this message instead
      // of reaching a use case factory.
      return Preconditions.checkNotNull(repositoryComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Preferences adapter shared by four factories; each of them calls get() on it when its own use
   * case is first built.
   */
  private static class SharedPreferencesRepoProvider implements Provider<ISharedPreferencesRepo> {
    private final RepositoryComponent repositoryComponent;

    SharedPreferencesRepoProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public ISharedPreferencesRepo get() {
      return Preconditions.checkNotNull(repositoryComponent.getSharedPreferencesRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bookings adapter; the table plan and restaurant setup factories each call it when their use
   * case is built.
   */
  private static class GetBookingsRepositoryProvider implements Provider<IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    GetBookingsRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getGetBookingsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * RenteVex2 adapter used by the table plan and restaurant setup factories.
   */
  private static class RenteVexRepositoryProvider implements Provider<IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    RenteVexRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IRenteVexRepository<RepositoryResult<RenteVex2, String, String>> get() {
      // The method name geRenteVexRepository is spelled as declared on
      // RepositoryComponent.
      return Preconditions.checkNotNull(repositoryComponent.geRenteVexRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Restaurant setup repository adapter, shared by two factories like the bookings adapter.
   */
  private static class RestaurantSetupRepositoryProvider implements Provider<IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    RestaurantSetupRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.geRestaurantSetupRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Summary repository adapter; its interface has no type parameters, unlike the other repository
   * adapters here.
   */
  private static class RestaurantSummaryRepositoryProvider implements Provider<IRestaurantSummaryRepository> {
    private final RepositoryComponent repositoryComponent;

    RestaurantSummaryRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IRestaurantSummaryRepository get() {
      return Preconditions.checkNotNull(repositoryComponent.geRestaurantSummaryRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Single booking adapter feeding only the table plan factory.
   */
  private static class GetSingleBookingRepositoryProvider implements Provider<IGetSingleBookingRepository<RepositoryResult<Booking, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    GetSingleBookingRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IGetSingleBookingRepository<RepositoryResult<Booking, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getGetSingleBookingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Search adapter; a null from the repository component fails here on the first universal search
   * request.
   */
  private static class UniversalSearchRepositoryProvider implements Provider<IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    UniversalSearchRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getUniversalSearchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Customer lookup adapter, read once when the get-customer use case is first built and cached.
   */
  private static class GetCustomerRepositoryProvider implements Provider<IGetCustomerRepository<RepositoryResult<Customer2, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    GetCustomerRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IGetCustomerRepository<RepositoryResult<Customer2, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getGetCustomerRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Create bookings adapter, read when the create booking use case is first built.
   */
  private static class CreateBookingsRepositoryProvider implements Provider<ICreateBookingRepository<RepositoryResult<Booking, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    CreateBookingsRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public ICreateBookingRepository<RepositoryResult<Booking, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getCreateBookingsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Create customer adapter; through the shared cache it is read once even though two paths reach
   * that use case.
   */
  private static class CreateCustomerRepositoryProvider implements Provider<ICreateCustomerRepository<RepositoryResult<Customer2, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    CreateCustomerRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public ICreateCustomerRepository<RepositoryResult<Customer2, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getCreateCustomerRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Update customer adapter; like the create customer one, reached through both the accessor and
   * the create booking use case.
   */
  private static class UpdateCustomerRepositoryProvider implements Provider<IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    UpdateCustomerRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getUpdateCustomerRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Availability adapter; its repository method name uses the plural TimeSlots while the interface
   * name is singular.
   */
  private static class AvailabilityTimeSlotsRepositoryProvider implements Provider<IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    AvailabilityTimeSlotsRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getAvailabilityTimeSlotsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Available tables adapter feeding only the available tables factory.
   */
  private static class AvailableTablesRepositoryProvider implements Provider<IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    AvailableTablesRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getAvailableTablesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unallocate adapter feeding only the unallocate factory.
   */
  private static class UnallocateBookingRepositoryProvider implements Provider<IUnallocateBookingRepository<RepositoryResult<Booking, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    UnallocateBookingRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IUnallocateBookingRepository<RepositoryResult<Booking, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getUnallocateBookingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reallocate-all adapter feeding only the reallocate-all factory.
   */
  private static class ReallocateAllBookingsRepositoryProvider implements Provider<IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    ReallocateAllBookingsRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getReallocateAllBookingsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Edit party size adapter feeding only the edit party size factory.
   */
  private static class EditPartySizeRepositoryProvider implements Provider<IEditPartySizeRepository<RepositoryResult<Boolean, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    EditPartySizeRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IEditPartySizeRepository<RepositoryResult<Boolean, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getEditPartySizeRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Update booking adapter, distinct from the create bookings adapter even though both yield a
   * Booking result.
   */
  private static class UpdateBookingRepositoryProvider implements Provider<IUpdateBookingRepository<RepositoryResult<Booking, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    UpdateBookingRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IUpdateBookingRepository<RepositoryResult<Booking, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getUpdateBookingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Move booking adapter feeding only the move booking factory.
   */
  private static class MoveBookingRepositoryProvider implements Provider<IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    MoveBookingRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getMoveBookingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Arrival status adapter feeding only the arrival status factory.
   */
  private static class UpdateArrivalStatusRepositoryProvider implements Provider<IUpdateArrivalStatusRepository<RepositoryResult<Integer, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    UpdateArrivalStatusRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IUpdateArrivalStatusRepository<RepositoryResult<Integer, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getUpdateArrivalStatusRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Meal status adapter; it calls a separate repository component method from the arrival status
   * adapter.
   */
  private static class UpdateMealStatusRepositoryProvider implements Provider<IUpdateMealStatusRepository<RepositoryResult<Integer, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    UpdateMealStatusRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public IUpdateMealStatusRepository<RepositoryResult<Integer, String, String>> get() {
      return Preconditions.checkNotNull(repositoryComponent.getUpdateMealStatusRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Cancel booking adapter; its factory pairs it with the shared preferences provider.
   */
  private static class CancelBookingRepositoryProvider implements Provider<ICancelBookingRepository<RepositoryResult<Boolean, String, String>>> {
    private final RepositoryComponent repositoryComponent;

    CancelBookingRepositoryProvider(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = repositoryComponent;
    }

    @Override
    public ICancelBookingRepository<RepositoryResult<Boolean, String, String>> get() {
      // As with every adapter here, a null from the repository component throws
      // NullPointerException, and the failure shows up on the first cancelBookingUseCase call.
      return Preconditions.checkNotNull(repositoryComponent.getCancelBookingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
