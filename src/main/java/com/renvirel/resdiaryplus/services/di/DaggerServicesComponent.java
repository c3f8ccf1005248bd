/*
 * Implements ServicesComponent by forwarding every getter except getAnalyticsRepository to a
 * RepositoryComponent supplied through the nested Builder, checking each returned object for null
 * before handing it out. The Builder collects four inputs, rejects null as each one is set, and
 * build() refuses to proceed unless all four were set. The constructor keeps the repository
 * component and creates one SegmentAnalyticsTracker from the context and app state holder.
 * getAnalyticsRepository returns that one tracker on every call. Nothing else is cached, so each
 * repeated getter call returns whatever the repository component returns at that moment.
 */
package com.renvirel.resdiaryplus.services.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import app.analytics2.SegmentAnalyticsTracker;
import app.bookings.viewstate.AppStateHolder;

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
import com.renvirel.resdiaryplus.repository.di.RepositoryComponent;
import app.segment.RenteVex2;

import java.util.List;
import services.BookingFlowState;

/**
 * The constructor is private, so callers can only get an instance through builder(), and every
 * instance has passed the Builder's requirement checks.
 */
public final class DaggerServicesComponent implements ServicesComponent {
  /**
   * Source for every repository, DBO handler and live-data getter below. It is set once in the
   * constructor and never replaced.
   */
  private final RepositoryComponent repositoryComponent;

  /**
   * Declared as BookingFlowState but holds a SegmentAnalyticsTracker. It is created once per
   * component, so all callers of getAnalyticsRepository share this one object.
   */
  private final BookingFlowState analyticsRepository;

  /**
   * The tracker is built eagerly here rather than on first request, so it already exists when
   * build() returns.
   */
  private DaggerServicesComponent(RepositoryComponent repositoryComponent,
      IConnectivityService connectivityService, Context context, AppStateHolder states) {
    this.repositoryComponent = repositoryComponent;
    this.analyticsRepository = new SegmentAnalyticsTracker(context, states);

  }

  /**
   * Returns a fresh Builder on each call. Set all four inputs through the with* methods, then call
   * build() to get the component.
   */
  public static ServicesComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>> getUserRepository() {
    // Every forwarding getter below follows this pattern. The value is fetched from
    // repositoryComponent on each call rather than stored, and checkNotNull throws a
    // NullPointerException carrying this message if that call returns null, so a non-@Nullable
    // component method never hands null to its caller.
    return checkNotNull(repositoryComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MutableLiveData<Exception> getLiveData() {
    // No wrapping or copying happens here, so callers receive exactly the object the repository
    // component returns.
    return checkNotNull(repositoryComponent.getLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDboHandler<User> getUserDboHandler() {
    return checkNotNull(repositoryComponent.getUserDboHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISharedPreferencesRepo getSharedPreferencesRepo() {
    return checkNotNull(repositoryComponent.getSharedPreferencesRepo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDboHandler<RestaurantSetup> getRestaurantSetupDboHandler() {
    return checkNotNull(repositoryComponent.getRestaurantSetupDboHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDboHandler<RenteVex> getRenteVexDboHandler() {
    return checkNotNull(repositoryComponent.getRenteVexDboHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IRestaurantSummaryRepository geRestaurantSummaryRepository() {
    // The ge- prefix on this and the next two getters is shared with ServicesComponent and with
    // RepositoryComponent. It can only be renamed in all three places together, or the override
    // and the forwarding call stop matching.
    return checkNotNull(repositoryComponent.geRestaurantSummaryRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IRenteVexRepository<RepositoryResult<RenteVex2, String, String>> geRenteVexRepository(
      ) {
    return checkNotNull(repositoryComponent.geRenteVexRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>> geRestaurantSetupRepository(
      ) {
    return checkNotNull(repositoryComponent.geRestaurantSetupRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>> getGetBookingsRepository(
      ) {
    return checkNotNull(repositoryComponent.getGetBookingsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ICreateBookingRepository<RepositoryResult<Booking, String, String>> getCreateBookingsRepository(
      ) {
    return checkNotNull(repositoryComponent.getCreateBookingsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>> getUniversalSearchRepository(
      ) {
    return checkNotNull(repositoryComponent.getUniversalSearchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>> getAvailableTablesRepository(
      ) {
    return checkNotNull(repositoryComponent.getAvailableTablesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Unlike the other repositories, this one takes two type arguments: the request type
   * AvailabilityRequest and the result wrapper.
   */
  @Override
  public IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>> getAvailabilityTimeSlotsRepository(
      ) {
    return checkNotNull(repositoryComponent.getAvailabilityTimeSlotsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IGetCustomerRepository<RepositoryResult<Customer2, String, String>> getGetCustomerRepository(
      ) {
    return checkNotNull(repositoryComponent.getGetCustomerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ICreateCustomerRepository<RepositoryResult<Customer2, String, String>> getCreateCustomerRepository(
      ) {
    return checkNotNull(repositoryComponent.getCreateCustomerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>> getUpdateCustomerRepository(
      ) {
    return checkNotNull(repositoryComponent.getUpdateCustomerRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>> getMoveBookingRepository(
      ) {
    return checkNotNull(repositoryComponent.getMoveBookingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUpdateBookingRepository<RepositoryResult<Booking, String, String>> getUpdateBookingRepository(
      ) {
    return checkNotNull(repositoryComponent.getUpdateBookingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUnallocateBookingRepository<RepositoryResult<Booking, String, String>> getUnallocateBookingRepository(
      ) {
    return checkNotNull(repositoryComponent.getUnallocateBookingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>> getReallocateAllBookingsRepository(
      ) {
    return checkNotNull(repositoryComponent.getReallocateAllBookingsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IEditPartySizeRepository<RepositoryResult<Boolean, String, String>> getEditPartySizeRepository(
      ) {
    return checkNotNull(repositoryComponent.getEditPartySizeRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IGetSingleBookingRepository<RepositoryResult<Booking, String, String>> getGetSingleBookingRepository(
      ) {
    return checkNotNull(repositoryComponent.getGetSingleBookingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IGetBraroTiaRepository<RepositoryResult<List<IdentifiedCloseOut>, String, String>> getGetBraroTiaRepository(
      ) {
    // Only the repository object is checked for null here. What its results contain, such as an
    // empty IdentifiedCloseOut list, is not inspected.
    return checkNotNull(repositoryComponent.getGetBraroTiaRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUpdateArrivalStatusRepository<RepositoryResult<Integer, String, String>> getUpdateArrivalStatusRepository(
      ) {
    return checkNotNull(repositoryComponent.getUpdateArrivalStatusRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUpdateMealStatusRepository<RepositoryResult<Integer, String, String>> getUpdateMealStatusRepository(
      ) {
    return checkNotNull(repositoryComponent.getUpdateMealStatusRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ICancelBookingRepository<RepositoryResult<Boolean, String, String>> getCancelBookingRepository(
      ) {
    return checkNotNull(repositoryComponent.getCancelBookingRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BookingFlowState getAnalyticsRepository() {
    // Returned without checkNotNull, since the field is assigned from a constructor call in this
    // class and cannot be null.
    return analyticsRepository;
  }

  /**
   * Mutable holder for the component's inputs. The setters can be called in any order and more
   * than once, with the last value kept, and each one returns this for chaining.
   */
  private static final class Builder implements ServicesComponent.Builder {
    private RepositoryComponent repositoryComponent;

    /**
     * This field takes its name from its setter, yet it is a plain field that build() treats as
     * required.
     */
    private IConnectivityService withConnectivityService;

    private Context context;

    private AppStateHolder states;

    @Override
    public Builder withContext(Context context) {
      // checkNotNull rejects a null argument at once with a NullPointerException, so null is never
      // stored here and later taken by build() as not set. The other three setters follow the same
      // rule.
      this.context = checkNotNull(context);
      return this;
    }

    @Override
    public Builder withAppStateHolder(AppStateHolder states) {
      this.states = checkNotNull(states);
      return this;
    }

    @Override
    public Builder withConnectivityService(IConnectivityService connectivityService) {
      this.withConnectivityService = checkNotNull(connectivityService);
      return this;
    }

    @Override
    public Builder withRepositoryComponent(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = checkNotNull(repositoryComponent);
      return this;
    }

    @Override
    public ServicesComponent build() {
      // Each check throws an IllegalStateException naming the missing type if that input was never
      // set. The checks run in this order, so when several inputs are missing, the connectivity
      // service is reported first.
      checkBuilderRequirement(withConnectivityService, IConnectivityService.class);
      checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      checkBuilderRequirement(context, Context.class);
      checkBuilderRequirement(states, AppStateHolder.class);
      // Each build() call creates a new component and a new analytics tracker. Calling build()
      // twice on one Builder yields two independent components that share the same four inputs.
      return new DaggerServicesComponent(repositoryComponent, withConnectivityService, context, states);
    }
  }
}
