/*
 * Builds the booking, customer, availability, payment, message and close-out use cases from
 * repository, model and coroutine objects that a caller supplies. The static builder() returns a
 * builder whose setters collect eight collaborators, and build() stops unless every one of them is
 * set. The component's initialize method wires Provider objects in dependency order but creates
 * nothing. Each use case is built on the first call to its accessor and then returned by every
 * later call, and the three use cases that feed the create-booking flow are the same instances.
 * Repository services are requested from RepositoryComponent again each time a provider is asked
 * for one.
 */
package app.di3;

import app.auth2.AuthenticationUseCase;
import app.auth2.AuthenticationUseCaseFactory;
import app.availability.AvailabilityTimeSlotsUseCases;
import app.availability.AvailabilityTimeSlotsUseCasesFactory;
import app.availability.AvailableTablesUseCaseFactory;
import app.availability.AvailableTablesUseCaseImp;
import app.booking.CancelBookingUseCaseFactory;
import app.booking.CancelBookingUseCaseImpl;
import app.booking.CreateBookingUseCaseFactory;
import app.booking.CreateBookingUseCaseImplFlow;
import app.booking.EditPartySizeUseCaseFactory;
import app.booking.EditPartySizeUseCaseImpl;
import app.booking.MoveBookingUseCaseFactory;
import app.booking.MoveBookingUseCaseImpl;
import app.booking.ReallocateBookingUseCaseFactory;
import app.booking.ReallocateBookingUseCaseImpl;
import app.booking.UnallocateBookingUseCaseFactory;
import app.booking.UnallocateBookingUseCaseImpl;
import app.booking.UpdateArrivalStatusUseCaseFactory;
import app.booking.UpdateArrivalStatusUseCaseImpl;
import app.booking.UpdateBookingUseCaseFactory;
import app.booking.UpdateBookingUseCaseImpl;
import app.booking.UpdateMealStatusUseCaseFactory;
import app.booking.UpdateMealStatusUseCaseImpl;
import app.booking.state.BookingViewState;
import app.bookings.viewstate.TablePlanState;
import app.usecase.ApiCall;
import app.availability.AvailabilityRepository;
import app.usecase.BookingCall;
import app.usecase.BookingUseCase;
import app.usecase.BooleanCall;
import app.usecase.CountCall;
import app.usecase.CounterCall;
import app.usecase.CreateCustomerUseCase;
import app.usecase.CredentialCall;
import app.usecase.CredentialRequestCall;
import app.usecase.DateCall;
import app.usecase.DateListCall;
import app.usecase.EditPartySizeUseCase;
import app.usecase.IntCall;
import app.usecase.LabelCall;
import app.usecase.LabelResultCall;
import app.usecase.ListCall;
import app.usecase.PairCall;
import app.usecase.PairResultCall;
import app.usecase.SearchCategoriesCall;
import app.usecase.SettingCall;
import app.usecase.StringCall;
import app.usecase.SummaryListCall;
import app.usecase.SyncDateCall;
import app.usecase.TokenListCall;
import app.brarotia.BraroTiaAdapterFactory;
import app.brarotia.BraroTiaPresenterFactory;
import app.brarotia.BraroTiaViewModelFactory;
import app.brarotia.CreateBraroTiaUseCaseImpl;
import app.brarotia.DeleteBraroTiaUseCaseImpl;
import app.brarotia.GetBraroTiaUseCaseImpl;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import app.di.RepositoryComponent;
import app.factories.MessagesUseCase;
import app.factories.ProcessorFactory;
import app.booking.model.AvailabilityRequest;
import app.booking.model.AvailabilityResponse;
import app.booking.model.BookingCancellationRequest;
import app.booking.model.IdentifiedCloseOut;
import app.booking.model.PhoneCountry;
import app.booking.model.Restaurant;
import app.booking.model.RestaurantMessage;
import app.booking.model.UserProfile;
import app.booking.model.UserRestaurant;
import app.model.booking.AllocationPlan;
import app.model.booking.Booking;
import app.model.booking.BookingBilling;
import app.model.booking.BookingOverrideRequest;
import app.model.booking.Customer2;
import app.model.booking.CustomerBooking;
import app.model.booking.PartyBooking;
import app.model.booking.ReallocationCounts;
import app.model.booking.RestaurantBookings;
import app.model.booking.SaveBookingRequest;
import app.model.booking.TimeSlotRequest;
import app.model.booking.UpdateBookingRequest2;
import app.payments.PaymentsUseCase;
import app.payments.PaymentsUseCaseFactory;
import app.payments.UpdatePaymentsUseCase;
import app.payments.UpdatePaymentsUseCaseFactory;
import app.repository.ArrivalStatusService;
import app.repository.AvailabilityService;
import app.repository.AvailableTablesService;
import app.repository.BookingByIdService;
import app.repository.BookingCancelService;
import app.repository.BookingDetailsSource;
import app.repository.BookingItemService;
import app.repository.BookingMoveService;
import app.repository.BookingRemovalService;
import app.repository.BookingSearchService;
import app.repository.BookingService;
import app.repository.BookingUpdateService;
import app.repository.CloseOutService;
import app.repository.CustomerQueryService;
import app.repository.CustomerService;
import app.repository.DateBlockService;
import app.repository.FlowSource;
import app.repository.IdConverter;
import app.repository.MealPeriodService;
import app.repository.MealStatusService;
import app.repository.MessageService;
import app.repository.PartySizeService;
import app.repository.PaymentService;
import app.repository.ProvisionalBookingService;
import app.repository.RestaurantService;
import app.repository.SegmentService;
import app.repository.SessionStore;
import app.repository.UpdateCustomerService;
import app.repository.UserService;
import event.BookingEvent;
import app.resource.Resource;
import app.segment.RenteVex2;
import com.renvirel.resdiaryplus.services.di.ServicesComponent;
import app.tableplan.ServiceFactory;
import app.tableplan.TablePlanManager;
import app.tableplan.TablePlanUpdate;
import auth.AuthenticationToken2;
import app.usecase.CountryCodesUseCaseFactory;
import app.usecase.CountryCodesUseCaseImpl;
import app.usecase.ReallocateAllBookingsUseCaseFactory;
import app.usecase.ReallocateAllBookingsUseCaseImpl;
import app.usecase.customer.CreateCustomerUseCaseImpl;
import app.usecase.customer.CreateCustomerUseCaseFactory;
import app.usecase.customer.GetCustomerUseCaseFactory;
import app.usecase.customer.GetCustomerUseCaseImpl;
import app.usecase.customer.UpdateCustomerUseCaseFactory;
import app.usecase.customer.UpdateCustomerUseCaseImpl;
import com.renvirel.resdiaryplus.models.authentication.Credential;
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto;
import com.renvirel.resdiaryplus.models.di.ModelComponent;
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Date;
import java.util.List;
import javax.inject.Provider;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import restaurant.setup.RestaurantSetupUseCase;
import restaurant.setup.RestaurantSetupUseCaseFactory;
import search.SearchUseCaseFactory;
import search.SearchUseCaseImpl;

public final class AppComponentFactory {
  /**
   * Each call returns a new, empty builder, so two builds give two independent components, each
   * with its own cached use cases.
   */
  public static DataComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Setters can be chained because each returns this. Each setter throws NullPointerException on
   * null straight away. Calling a setter twice replaces the earlier value, so the last value set
   * before build() is the one used.
   */
  private static final class ComponentBuilder implements DataComponent.Builder {
    /**
     * Wrapped later in an instance provider and handed only to the create-booking flow.
     */
    private CoroutineScope uiCoroutineScope;

    /**
     * The caller's shared flow of BookingEvent, given unchanged to the create-booking flow, so the
     * caller and that use case hold one flow object.
     */
    private MutableSharedFlow<BookingEvent> responseStateFlow;

    private AuthenticationToken2 authenticationToken;

    /**
     * Becomes the dispatcher provider injected into the table plan manager.
     */
    private CoroutineDispatcher dispatcher;

    private ConnectivityService connectivityService;

    /**
     * Source of every repository-backed service, and of the error flow and session store that the
     * component exposes directly.
     */
    private RepositoryComponent repositoryComponent;

    private ServicesComponent servicesComponent;

    /**
     * Supplies the BookingViewState and TablePlanState models; each is fetched again whenever its
     * provider is asked.
     */
    private ModelComponent modelComponent;

    @Override
    public DataComponent build() {
      // Each check throws IllegalStateException naming the type if its field is still null. A
      // forgotten setter therefore fails here instead of inside a use case. The checks run in this
      // order, so only the first missing value is reported.
      Preconditions.checkBuilderRequirement(uiCoroutineScope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(responseStateFlow, MutableSharedFlow.class);
      Preconditions.checkBuilderRequirement(authenticationToken, AuthenticationToken2.class);
      Preconditions.checkBuilderRequirement(dispatcher, CoroutineDispatcher.class);
      Preconditions.checkBuilderRequirement(connectivityService, ConnectivityService.class);
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      Preconditions.checkBuilderRequirement(modelComponent, ModelComponent.class);
      // The argument order follows AppComponentImpl's constructor, where servicesComponent comes
      // first, not the order the fields are declared in.
      return new AppComponentImpl(servicesComponent, repositoryComponent, modelComponent, uiCoroutineScope, responseStateFlow, authenticationToken, dispatcher, connectivityService);
    }

    @Override
    public ComponentBuilder withAuthenticationToken(AuthenticationToken2 authenticationToken) {
      // Because null is rejected here, the build() checks only ever catch setters that were never
      // called.
      this.authenticationToken = Preconditions.checkNotNull(authenticationToken);
      return this;
    }

    @Override
    public ComponentBuilder withConnectivityService(ConnectivityService connectivityService) {
      this.connectivityService = Preconditions.checkNotNull(connectivityService);
      return this;
    }

    @Override
    public ComponentBuilder withDispatcher(CoroutineDispatcher dispatcher) {
      // This exact dispatcher object is what the table plan manager receives through an instance
      // provider.
      this.dispatcher = Preconditions.checkNotNull(dispatcher);
      return this;
    }

    @Override
    public ComponentBuilder withModelComponent(ModelComponent model) {
      this.modelComponent = Preconditions.checkNotNull(model);
      return this;
    }

    @Override
    public ComponentBuilder withRepositoryComponent(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    @Override
    public ComponentBuilder withServicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    @Override
    public ComponentBuilder withUIResponseStateFlow(
        MutableSharedFlow<BookingEvent> responseStateFlow) {
      // Stored as given, so the create-booking flow later works on the caller's own flow rather
      // than a copy made here.
      this.responseStateFlow = Preconditions.checkNotNull(responseStateFlow);
      return this;
    }

    @Override
    public ComponentBuilder withUiCoroutineScope(CoroutineScope uiCoroutineScope) {
      // Only the create-booking flow receives this scope.
      this.uiCoroutineScope = Preconditions.checkNotNull(uiCoroutineScope);
      return this;
    }
  }

  /**
   * Holds one Provider per dependency. Fields assigned from DoubleCheck.provider cache a single
   * use case and are the only ones the accessor methods read. The other fields are uncached
   * factories, instance wrappers and repository or model lookups.
   */
  private static final class AppComponentImpl implements DataComponent {
    /**
     * Kept so getErrors and getSession can query it directly on each call. It is also read by
     * initialize and handed to every repository provider.
     */
    private final RepositoryComponent repositoryComponent;

    private final AppComponentImpl appComponent = this;

    /**
     * Uncached lookup shared by the authentication use case and the table plan manager.
     */
    private Provider<UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>> userService;

    /**
     * Feeds four consumers: authentication, the table plan manager, cancellation and restaurant
     * setup. getSession does not use this provider but calls the same repository method.
     */
    private Provider<SessionStore> sessionStore;

    private Provider<AuthenticationUseCase> authenticationUseCase;

    /**
     * Cached wrapper around the authentication use case; getCredential reads it.
     */
    private Provider<CredentialCall<UserRestaurant, String, String, Credential>> credentialCall;

    private Provider<BookingService<Resource<RestaurantBookings, String, String>>> bookingService;

    private Provider<SegmentService<Resource<RenteVex2, String, String>>> segmentService;

    private Provider<RestaurantService<Resource<Restaurant, String, String>>> restaurantService;

    private Provider<IdConverter> idConverter;

    private Provider<BookingItemService<Resource<Booking, String, String>>> bookingItemService;

    private Provider<CoroutineDispatcher> dispatcherProvider;

    private Provider<TablePlanManager> tablePlanManager;

    /**
     * Cached table plan manager, which is built from eight providers including the caller's
     * dispatcher.
     */
    private Provider<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> availabilityRepository;

    private Provider<BookingSearchService<Resource<SearchCategories, String, String>>> bookingSearchService;

    private Provider<SearchUseCaseImpl> searchUseCase;

    private Provider<SearchCategoriesCall<SearchCategories, String, String>> searchCategoriesCall;

    private Provider<CustomerQueryService<Resource<Customer2, String, String>>> customerQueryService;

    private Provider<GetCustomerUseCaseImpl> getCustomerByIdUseCase;

    private Provider<CounterCall<Customer2, String, String, Integer>> counterCall;

    private Provider<ProvisionalBookingService<Resource<Booking, String, String>>> provisionalBookingService;

    private Provider<UpdateCustomerService<Resource<Customer2, String, String>>> updateCustomerService;

    private Provider<UpdateCustomerUseCaseImpl> updateCustomerUseCase;

    /**
     * This cached update-customer call is both returned by getBookingCall and passed into the
     * create-booking flow, so both see one instance.
     */
    private Provider<BookingCall<Customer2, String, String, CustomerBooking>> bookingCall;

    private Provider<CustomerService<Resource<Customer2, String, String>>> customerService;

    private Provider<CreateCustomerUseCaseImpl> createCustomerUseCase;

    /**
     * Cached create-customer call, shared between getResultCall and the create-booking flow.
     */
    private Provider<CreateCustomerUseCase<Customer2, String, String, CustomerBooking>> createCustomerCall;

    private Provider<ArrivalStatusService<Resource<Integer, String, String>>> arrivalStatusService;

    private Provider<UpdateArrivalStatusUseCaseImpl> updateArrivalStatusUseCase;

    /**
     * Cached arrival-status call, shared between getPairCall and the create-booking flow.
     */
    private Provider<PairCall<Integer, String, String, Pair<Integer, String>>> pairCall;

    /**
     * Uncached: each get() asks ModelComponent for the view state again.
     */
    private Provider<BookingViewState> bookingViewState;

    /**
     * Instance provider returning the caller's scope on every get().
     */
    private Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * Instance provider returning the caller's flow on every get().
     */
    private Provider<MutableSharedFlow<BookingEvent>> responseStateFlowProvider;

    private Provider<CreateBookingUseCaseImplFlow> createBookingUseCaseFlow;

    /**
     * Cached create-booking flow that getWidgetResult returns.
     */
    private Provider<BookingUseCase<Booking, String, String, SaveBookingRequest>> bookingUseCase;

    private Provider<AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>>> availabilityService;

    private Provider<AvailabilityTimeSlotsUseCases> availabilityTimeSlotsUseCases;

    private Provider<DateCall<AvailabilityResponse, String, String, Date>> dateCall;

    private Provider<AvailableTablesService<Resource<AllocationPlan, String, String>>> availableTablesService;

    private Provider<AvailableTablesUseCaseImp> availableTablesUseCase;

    private Provider<ApiCall<AllocationPlan, String, String, TimeSlotRequest>> apiCall;

    private Provider<BookingRemovalService<Resource<Booking, String, String>>> bookingRemovalService;

    private Provider<UnallocateBookingUseCaseImpl> unallocateBookingUseCase;

    private Provider<IntCall<Booking, String, String, Integer>> intCall;

    private Provider<DateBlockService<Resource<ReallocationCounts, String, String>>> dateBlockService;

    private Provider<ReallocateAllBookingsUseCaseImpl> reallocateAllBookingsUseCase;

    private Provider<SyncDateCall<ReallocationCounts, String, String, Date>> syncDateCall;

    private Provider<PartySizeService<Resource<Boolean, String, String>>> partySizeService;

    private Provider<EditPartySizeUseCaseImpl> editPartySizeUseCaseImpl;

    private Provider<EditPartySizeUseCase<Boolean, String, String, PartyBooking>> editPartySizeUseCase;

    private Provider<BookingUpdateService<Resource<Booking, String, String>>> bookingUpdateService;

    private Provider<UpdateBookingUseCaseImpl> updateBookingUseCase;

    private Provider<SettingCall<Booking, String, String, UpdateBookingRequest2>> settingCall;

    private Provider<BookingMoveService<Resource<Object, String, String>>> bookingMoveService;

    private Provider<MoveBookingUseCaseImpl> moveBookingUseCaseImpl;

    /**
     * Written with its full package because BookingService is already imported from app.repository
     * for the bookingService field. This field is the use-case type returned by getDataCall.
     */
    private Provider<app.usecase.BookingService<Object, String, String, BookingOverrideRequest>> bookingServiceCall;

    private Provider<MealStatusService<Resource<Integer, String, String>>> mealStatusService;

    private Provider<UpdateMealStatusUseCaseImpl> updateMealStatusUseCaseImpl;

    private Provider<PairResultCall<Integer, String, String, Pair<Integer, String>>> pairResultCall;

    private Provider<BookingCancelService<Resource<Boolean, String, String>>> bookingCancelService;

    private Provider<CancelBookingUseCaseImpl> cancelBookingUseCase;

    private Provider<BooleanCall<Boolean, String, String, BookingCancellationRequest>> booleanCall;

    private Provider<RestaurantSetupUseCase> restaurantSetupUseCase;

    private Provider<CredentialRequestCall<String, String, String, UserRestaurant>> credentialRequestCall;

    private Provider<BookingDetailsSource<Resource<BookingBilling, String, String>>> bookingDetailsSource;

    private Provider<PaymentsUseCase> paymentsUseCase;

    private Provider<LabelCall<BookingBilling, String, String, String>> labelCall;

    private Provider<PaymentService<Resource<BookingBilling, String, String>>> paymentService;

    private Provider<UpdatePaymentsUseCase> updatePaymentsUseCase;

    private Provider<LabelResultCall<BookingBilling, String, String, String>> labelResultCall;

    private Provider<FlowSource<Resource<List<PhoneCountry>, String, String>>> flowSource;

    private Provider<CountryCodesUseCaseImpl> countryCodesUseCase;

    private Provider<ListCall<List<PhoneCountry>, String, String, String>> listCall;

    private Provider<MessageService<Resource<List<RestaurantMessage>, String, String>>> messageService;

    /**
     * Uncached TablePlanState lookup used only by the messages use case.
     */
    private Provider<TablePlanState> tablePlanState;

    private Provider<MessagesUseCase> messagesUseCase;

    private Provider<SummaryListCall<List<RestaurantMessage>, String, String, String>> summaryListCall;

    private Provider<MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>>> mealPeriodService;

    private Provider<GetBraroTiaUseCaseImpl> getBraroTiaUseCase;

    private Provider<DateListCall<List<IdentifiedCloseOut>, String, String, Date>> dateListCall;

    /**
     * One provider shared by the create and delete BraroTia use cases.
     */
    private Provider<CloseOutService<Resource<List<CloseOutDto>, String, String>>> closeOutService;

    private Provider<CreateBraroTiaUseCaseImpl> createBraroTiaUseCase;

    private Provider<TokenListCall<List<IdentifiedCloseOut>, String, String, String>> tokenListCall;

    private Provider<DeleteBraroTiaUseCaseImpl> deleteBraroTiaUseCase;

    private Provider<StringCall<String, String, String, String>> stringCall;

    private Provider<BookingByIdService<Resource<Booking, String, String>>> bookingByIdService;

    private Provider<ReallocateBookingUseCaseImpl> reallocateBookingUseCase;

    /**
     * Cached single-booking reallocation call; getCountCall reads it.
     */
    private Provider<CountCall<Booking, String, String, Integer>> countCall;

    private AppComponentImpl(ServicesComponent servicesComponent,
        RepositoryComponent repositoryComponentParam, ModelComponent modelComponent,
        CoroutineScope coroutineScope, MutableSharedFlow<BookingEvent> responseStateFlow,
        AuthenticationToken2 authenticationToken, CoroutineDispatcher dispatcher,
        ConnectivityService connectivityService) {
      // Must be stored before initialize runs. initialize passes this.repositoryComponent, not the
      // parameter, to every repository provider, so running initialize first would give each of
      // them null.
      this.repositoryComponent = repositoryComponentParam;

      initialize(servicesComponent, repositoryComponentParam, modelComponent, coroutineScope, responseStateFlow, authenticationToken, dispatcher, connectivityService);

    }

    // Builds the provider graph; each use case is cached once per component.
    private void initialize(final ServicesComponent servicesComponent,
        final RepositoryComponent repositoryComponentParam,
        final ModelComponent modelComponent, final CoroutineScope coroutineScope,
        final MutableSharedFlow<BookingEvent> responseStateFlow,
        final AuthenticationToken2 authenticationToken, final CoroutineDispatcher dispatcher,
        final ConnectivityService connectivityService) {
      // Order matters: each create call and each provider constructor captures the current value
      // of the field it is given. A provider must therefore be assigned above any line that passes
      // it on. Nothing is instantiated here; a null from RepositoryComponent or ModelComponent
      // only shows up when an accessor first triggers that lookup.
      this.userService = new PaymentStateProvider(this.repositoryComponent);
      this.sessionStore = new SessionProvider(this.repositoryComponent);
      // The raw factory is never given to any accessor or other factory; only its DoubleCheck
      // wrapper on the next line is, which keeps one authentication use case per component.
      this.authenticationUseCase = AuthenticationUseCaseFactory.create(userService, sessionStore);
      // DoubleCheck.provider keeps the first get() result and uses double-checked locking, so
      // concurrent first calls still produce one instance. The raw Provider cast lets the
      // implementation's factory be stored under the call interface the accessor returns.
      this.credentialCall = DoubleCheck.provider((Provider) this.authenticationUseCase);
      this.bookingService = new FlowProvider(this.repositoryComponent);
      this.segmentService = new SettingsProvider(this.repositoryComponent);
      this.restaurantService = new LocationProvider(this.repositoryComponent);
      this.idConverter = new DeviceProvider(this.repositoryComponent);
      this.bookingItemService = new UserProvider(this.repositoryComponent);
      // InstanceFactory.create rejects null and returns the same dispatcher on every get().
      this.dispatcherProvider = InstanceFactory.create(dispatcher);
      // Of the eight providers given here, sessionStore, bookingService, segmentService and
      // restaurantService are passed again below to cancellation and restaurant setup, so these
      // assignments must stay above those lines.
      this.tablePlanManager = ServiceFactory.create(userService, sessionStore, bookingService, segmentService, restaurantService, idConverter, bookingItemService, dispatcherProvider);
      this.availabilityRepository = DoubleCheck.provider((Provider) this.tablePlanManager);
      this.bookingSearchService = new CategoryProvider(this.repositoryComponent);
      this.searchUseCase = SearchUseCaseFactory.create(bookingSearchService);
      // Search is built only from the booking search service; getSearchCategories reads the cached
      // wrapper.
      this.searchCategoriesCall = DoubleCheck.provider((Provider) this.searchUseCase);
      this.customerQueryService = new CredentialProvider(this.repositoryComponent);
      this.getCustomerByIdUseCase = GetCustomerUseCaseFactory.create(customerQueryService);
      // Cached customer-by-id use case returned by getCounter.
      this.counterCall = DoubleCheck.provider((Provider) this.getCustomerByIdUseCase);
      this.provisionalBookingService = new DiaryProvider(this.repositoryComponent);
      this.updateCustomerService = new CoverProvider(this.repositoryComponent);
      this.updateCustomerUseCase = UpdateCustomerUseCaseFactory.create(updateCustomerService);
      this.bookingCall = DoubleCheck.provider((Provider) this.updateCustomerUseCase);
      this.customerService = new AvailabilityProvider(this.repositoryComponent);
      this.createCustomerUseCase = CreateCustomerUseCaseFactory.create(customerService);
      this.createCustomerCall = DoubleCheck.provider((Provider) this.createCustomerUseCase);
      this.arrivalStatusService = new CapacityProvider(this.repositoryComponent);
      this.updateArrivalStatusUseCase = UpdateArrivalStatusUseCaseFactory.create(arrivalStatusService);
      this.pairCall = DoubleCheck.provider((Provider) this.updateArrivalStatusUseCase);
      // The view state is not cached here, so whether the flow shares it with other users depends
      // on what getTablePlanStateModel returns.
      this.bookingViewState = new TablePlanStateProvider(modelComponent);
      this.coroutineScopeProvider = InstanceFactory.create(coroutineScope);
      this.responseStateFlowProvider = InstanceFactory.create(responseStateFlow);
      // The flow receives the cached update-customer, create-customer and arrival-status
      // providers, so it holds the same providers that getBookingCall, getResultCall and
      // getPairCall read. The scope and flow are the caller's own objects.
      this.createBookingUseCaseFlow = CreateBookingUseCaseFactory.create(provisionalBookingService, bookingCall, createCustomerCall, pairCall, bookingViewState, coroutineScopeProvider, responseStateFlowProvider);
      this.bookingUseCase = DoubleCheck.provider((Provider) this.createBookingUseCaseFlow);
      this.availabilityService = new BookingProvider(this.repositoryComponent);
      this.availabilityTimeSlotsUseCases = AvailabilityTimeSlotsUseCasesFactory.create(availabilityService);
      // Cached availability time-slot use case returned by getDateCall.
      this.dateCall = DoubleCheck.provider((Provider) this.availabilityTimeSlotsUseCases);
      this.availableTablesService = new StatusProvider(this.repositoryComponent);
      this.availableTablesUseCase = AvailableTablesUseCaseFactory.create(availableTablesService);
      // Cached available-tables use case returned by getCategoryList.
      this.apiCall = DoubleCheck.provider((Provider) this.availableTablesUseCase);
      this.bookingRemovalService = new SlotProvider(this.repositoryComponent);
      this.unallocateBookingUseCase = UnallocateBookingUseCaseFactory.create(bookingRemovalService);
      // Cached unallocate use case returned by getIntCall.
      this.intCall = DoubleCheck.provider((Provider) this.unallocateBookingUseCase);
      this.dateBlockService = new PriceProvider(this.repositoryComponent);
      this.reallocateAllBookingsUseCase = ReallocateAllBookingsUseCaseFactory.create(dateBlockService);
      // Cached reallocate-all use case returned by getSyncDate.
      this.syncDateCall = DoubleCheck.provider((Provider) this.reallocateAllBookingsUseCase);
      this.partySizeService = new SearchProvider(this.repositoryComponent);
      this.editPartySizeUseCaseImpl = EditPartySizeUseCaseFactory.create(partySizeService);
      // Cached party-size use case returned by getFlagCall.
      this.editPartySizeUseCase = DoubleCheck.provider((Provider) this.editPartySizeUseCaseImpl);
      this.bookingUpdateService = new AreaProvider(this.repositoryComponent);
      this.updateBookingUseCase = UpdateBookingUseCaseFactory.create(bookingUpdateService);
      this.settingCall = DoubleCheck.provider((Provider) this.updateBookingUseCase);
      this.bookingMoveService = new DateProvider(this.repositoryComponent);
      this.moveBookingUseCaseImpl = MoveBookingUseCaseFactory.create(bookingMoveService);
      // Cached move-booking use case returned by getDataCall.
      this.bookingServiceCall = DoubleCheck.provider((Provider) this.moveBookingUseCaseImpl);
      this.mealStatusService = new GuestProvider(this.repositoryComponent);
      this.updateMealStatusUseCaseImpl = UpdateMealStatusUseCaseFactory.create(mealStatusService);
      this.pairResultCall = DoubleCheck.provider((Provider) this.updateMealStatusUseCaseImpl);
      this.bookingCancelService = new FeatureFlagProvider(this.repositoryComponent);
      // Cancellation is the only booking-change use case here that also receives the session
      // store.
      this.cancelBookingUseCase = CancelBookingUseCaseFactory.create(bookingCancelService, sessionStore);
      this.booleanCall = DoubleCheck.provider((Provider) this.cancelBookingUseCase);
      // Restaurant setup reuses four providers that were first built for the table plan manager
      // and authentication; it creates none of its own.
      this.restaurantSetupUseCase = RestaurantSetupUseCaseFactory.create(restaurantService, segmentService, bookingService, sessionStore);
      this.credentialRequestCall = DoubleCheck.provider((Provider) this.restaurantSetupUseCase);
      this.bookingDetailsSource = new TableProvider(this.repositoryComponent);
      this.paymentsUseCase = PaymentsUseCaseFactory.create(bookingDetailsSource);
      // Cached payments use case returned by getWidgetCall; the update side below is a separate
      // use case with its own repository lookup.
      this.labelCall = DoubleCheck.provider((Provider) this.paymentsUseCase);
      this.paymentService = new TableLayoutProvider(this.repositoryComponent);
      this.updatePaymentsUseCase = UpdatePaymentsUseCaseFactory.create(paymentService);
      this.labelResultCall = DoubleCheck.provider((Provider) this.updatePaymentsUseCase);
      this.flowSource = new RestaurantProvider(this.repositoryComponent);
      this.countryCodesUseCase = CountryCodesUseCaseFactory.create(flowSource);
      // Cached country-code list use case returned by getItemList.
      this.listCall = DoubleCheck.provider((Provider) this.countryCodesUseCase);
      this.messageService = new TableCapacityProvider(this.repositoryComponent);
      this.tablePlanState = new TablePlanRestaurantProvider(modelComponent);
      // The messages use case combines the message service with the uncached TablePlanState lookup
      // from ModelComponent.
      this.messagesUseCase = ProcessorFactory.create(messageService, tablePlanState);
      this.summaryListCall = DoubleCheck.provider((Provider) this.messagesUseCase);
      this.mealPeriodService = new CloseOutProvider(this.repositoryComponent);
      this.getBraroTiaUseCase = BraroTiaAdapterFactory.create(mealPeriodService);
      // Cached BraroTia read use case returned by getDateList, built from the meal period service.
      this.dateListCall = DoubleCheck.provider((Provider) this.getBraroTiaUseCase);
      this.closeOutService = new CloseOutListProvider(this.repositoryComponent);
      // Both this factory and the delete factory below take the same closeOutService provider.
      // Each is wrapped and cached separately, so they are two distinct objects.
      this.createBraroTiaUseCase = BraroTiaPresenterFactory.create(closeOutService);
      this.tokenListCall = DoubleCheck.provider((Provider) this.createBraroTiaUseCase);
      this.deleteBraroTiaUseCase = BraroTiaViewModelFactory.create(closeOutService);
      // Cached delete BraroTia use case returned by getStringCall.
      this.stringCall = DoubleCheck.provider((Provider) this.deleteBraroTiaUseCase);
      this.bookingByIdService = new UserSessionProvider(this.repositoryComponent);
      this.reallocateBookingUseCase = ReallocateBookingUseCaseFactory.create(bookingByIdService);
      // Cached single-booking reallocation use case returned by getCountCall; it depends only on
      // the booking-by-id service.
      this.countCall = DoubleCheck.provider((Provider) this.reallocateBookingUseCase);
    }

    @Override
    public SyncDateCall<ReallocationCounts, String, String, Date> getSyncDate() {
      // The first call builds the reallocate-all use case; later calls return that same object.
      return syncDateCall.get();
    }

    @Override
    public CredentialCall<UserRestaurant, String, String, Credential> getCredential() {
      // The repository lookups behind the authentication use case happen no earlier than the first
      // call here.
      return credentialCall.get();
    }

    @Override
    public MutableSharedFlow<Exception> getErrors() {
      // Not cached here: each call asks RepositoryComponent again. checkNotNullFromComponent
      // throws NullPointerException if that method returns null.
      return Preconditions.checkNotNullFromComponent(repositoryComponent.errorResponses());
    }

    @Override
    public BookingCall<Customer2, String, String, CustomerBooking> getBookingCall() {
      // Returns the same cached instance whose provider was wired into the create-booking flow.
      return bookingCall.get();
    }

    @Override
    public CountCall<Booking, String, String, Integer> getCountCall() {
      // Single-booking reallocation, built from the booking-by-id service.
      return countCall.get();
    }

    @Override
    public app.usecase.BookingService<Object, String, String, BookingOverrideRequest> getDataCall() {
      // Move-booking use case; its result type parameter is Object, matching the move service's
      // Resource.
      return bookingServiceCall.get();
    }

    @Override
    public EditPartySizeUseCase<Boolean, String, String, PartyBooking> getFlagCall() {
      // Party-size editing, built from the party size service.
      return editPartySizeUseCase.get();
    }

    @Override
    public ListCall<List<PhoneCountry>, String, String, String> getItemList() {
      // Country-code list, built from the flow source lookup.
      return listCall.get();
    }

    @Override
    public ApiCall<AllocationPlan, String, String, TimeSlotRequest> getCategoryList() {
      // Available-tables use case taking a TimeSlotRequest.
      return apiCall.get();
    }

    @Override
    public AvailabilityRepository<TablePlanState, String, TablePlanUpdate> getProfileRecord() {
      // The first call builds the table plan manager; its repository and dispatcher providers are
      // resolved then, not at build().
      return availabilityRepository.get();
    }

    @Override
    public SessionStore getSession() {
      // Reads RepositoryComponent directly rather than through the sessionStore field, but calls
      // the same method, so it returns whatever that method returns on each call.
      return Preconditions.checkNotNullFromComponent(repositoryComponent.sessionStore());
    }

    @Override
    public LabelCall<BookingBilling, String, String, String> getWidgetCall() {
      // Payments read use case, built from the booking details source.
      return labelCall.get();
    }

    @Override
    public CounterCall<Customer2, String, String, Integer> getCounter() {
      // Customer lookup use case, built from the customer query service.
      return counterCall.get();
    }

    @Override
    public DateCall<AvailabilityResponse, String, String, Date> getDateCall() {
      // Availability time-slot use case, built from the availability service.
      return dateCall.get();
    }

    @Override
    public BookingUseCase<Booking, String, String, SaveBookingRequest> getWidgetResult() {
      // Create-booking flow. Its cached customer and arrival-status providers are the same ones
      // the three matching accessors read.
      return bookingUseCase.get();
    }

    @Override
    public PairCall<Integer, String, String, Pair<Integer, String>> getPairCall() {
      // Arrival-status use case, shared with the create-booking flow.
      return pairCall.get();
    }

    @Override
    public TokenListCall<List<IdentifiedCloseOut>, String, String, String> getEntryList() {
      // Create BraroTia use case, built from the close-out service.
      return tokenListCall.get();
    }

    @Override
    public StringCall<String, String, String, String> getStringCall() {
      // Delete BraroTia use case, a separate object from the one getEntryList returns.
      return stringCall.get();
    }

    @Override
    public BooleanCall<Boolean, String, String, BookingCancellationRequest> getAvailabilityCall() {
      // Cancellation use case, which also holds the session store provider.
      return booleanCall.get();
    }

    @Override
    public IntCall<Booking, String, String, Integer> getIntCall() {
      // Unallocate use case, built from the booking removal service.
      return intCall.get();
    }

    @Override
    public PairResultCall<Integer, String, String, Pair<Integer, String>> getPairResultCall() {
      // Meal-status use case, built from the meal status service.
      return pairResultCall.get();
    }

    @Override
    public CredentialRequestCall<String, String, String, UserRestaurant> getCredentialRequest() {
      // Restaurant setup use case, built from four shared repository providers.
      return credentialRequestCall.get();
    }

    @Override
    public LabelResultCall<BookingBilling, String, String, String> getLabelCall() {
      // Payment update use case, built from the payment service.
      return labelResultCall.get();
    }

    @Override
    public SettingCall<Booking, String, String, UpdateBookingRequest2> getSettingCall() {
      // Booking update use case taking an UpdateBookingRequest2.
      return settingCall.get();
    }

    @Override
    public SearchCategoriesCall<SearchCategories, String, String> getSearchCategories() {
      // Search use case, built from the booking search service.
      return searchCategoriesCall.get();
    }

    @Override
    public DateListCall<List<IdentifiedCloseOut>, String, String, Date> getDateList() {
      // BraroTia read use case, built from the meal period service.
      return dateListCall.get();
    }

    @Override
    public CreateCustomerUseCase<Customer2, String, String, CustomerBooking> getResultCall() {
      // Create-customer use case, shared with the create-booking flow.
      return createCustomerCall.get();
    }

    @Override
    public SummaryListCall<List<RestaurantMessage>, String, String, String> getSummaryList() {
      // Messages use case, which also holds the TablePlanState model lookup.
      return summaryListCall.get();
    }

    /**
     * Looks up the user service on each get() with no caching; the authentication use case and the
     * table plan manager both use it.
     */
    private static final class PaymentStateProvider implements Provider<UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      PaymentStateProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>> get(
          ) {
        // checkNotNullFromComponent throws NullPointerException if the repository returns null.
        // The same check guards every provider below, so a missing binding fails at first use.
        return Preconditions.checkNotNullFromComponent(repositoryComponent.userService());
      }
    }

    /**
     * Session store lookup; it is not cached, so each consumer gets whatever RepositoryComponent
     * returns per call.
     */
    private static final class SessionProvider implements Provider<SessionStore> {
      private final RepositoryComponent repositoryComponent;

      SessionProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public SessionStore get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.sessionStore());
      }
    }

    /**
     * Booking service lookup used by the table plan manager and restaurant setup.
     */
    private static final class FlowProvider implements Provider<BookingService<Resource<RestaurantBookings, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      FlowProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public BookingService<Resource<RestaurantBookings, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bookingService());
      }
    }

    /**
     * Segment service lookup used by the table plan manager and restaurant setup.
     */
    private static final class SettingsProvider implements Provider<SegmentService<Resource<RenteVex2, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      SettingsProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public SegmentService<Resource<RenteVex2, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.segmentService());
      }
    }

    /**
     * Restaurant service lookup used by the table plan manager and restaurant setup.
     */
    private static final class LocationProvider implements Provider<RestaurantService<Resource<Restaurant, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      LocationProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public RestaurantService<Resource<Restaurant, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.restaurantService());
      }
    }

    /**
     * IdConverter lookup whose only consumer is the table plan manager.
     */
    private static final class DeviceProvider implements Provider<IdConverter> {
      private final RepositoryComponent repositoryComponent;

      DeviceProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public IdConverter get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.idConverter());
      }
    }

    /**
     * Booking item service lookup whose only consumer is the table plan manager.
     */
    private static final class UserProvider implements Provider<BookingItemService<Resource<Booking, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      UserProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public BookingItemService<Resource<Booking, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bookingItemService());
      }
    }

    /**
     * Booking search service lookup feeding the search use case.
     */
    private static final class CategoryProvider implements Provider<BookingSearchService<Resource<SearchCategories, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      CategoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public BookingSearchService<Resource<SearchCategories, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bookingSearchService());
      }
    }

    /**
     * Customer query service lookup feeding the customer-by-id use case.
     */
    private static final class CredentialProvider implements Provider<CustomerQueryService<Resource<Customer2, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      CredentialProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CustomerQueryService<Resource<Customer2, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.customerQueryService());
      }
    }

    /**
     * Provisional booking service lookup feeding only the create-booking flow.
     */
    private static final class DiaryProvider implements Provider<ProvisionalBookingService<Resource<Booking, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      DiaryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ProvisionalBookingService<Resource<Booking, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.provisionalBookingService());
      }
    }

    /**
     * Customer update service lookup feeding the update-customer use case.
     */
    private static final class CoverProvider implements Provider<UpdateCustomerService<Resource<Customer2, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      CoverProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public UpdateCustomerService<Resource<Customer2, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.updateCustomerService());
      }
    }

    /**
     * Customer service lookup feeding the create-customer use case.
     */
    private static final class AvailabilityProvider implements Provider<CustomerService<Resource<Customer2, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      AvailabilityProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CustomerService<Resource<Customer2, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.customerService());
      }
    }

    /**
     * Arrival status service lookup feeding the arrival-status use case.
     */
    private static final class CapacityProvider implements Provider<ArrivalStatusService<Resource<Integer, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      CapacityProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ArrivalStatusService<Resource<Integer, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.arrivalStatusService());
      }
    }

    /**
     * Reads the view state from ModelComponent on each get(); the create-booking flow is its
     * consumer.
     */
    private static final class TablePlanStateProvider implements Provider<BookingViewState> {
      private final ModelComponent modelComponent;

      TablePlanStateProvider(ModelComponent modelComponent) {
        this.modelComponent = modelComponent;
      }

      @Override
      public BookingViewState get() {
        return Preconditions.checkNotNullFromComponent(modelComponent.getTablePlanStateModel());
      }
    }

    /**
     * Availability service lookup feeding the time-slot use case.
     */
    private static final class BookingProvider implements Provider<AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      BookingProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>> get(
          ) {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.availabilityService());
      }
    }

    /**
     * Available tables service lookup feeding the available-tables use case.
     */
    private static final class StatusProvider implements Provider<AvailableTablesService<Resource<AllocationPlan, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      StatusProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public AvailableTablesService<Resource<AllocationPlan, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.availableTablesService());
      }
    }

    /**
     * Booking removal service lookup feeding the unallocate use case.
     */
    private static final class SlotProvider implements Provider<BookingRemovalService<Resource<Booking, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      SlotProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public BookingRemovalService<Resource<Booking, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bookingRemovalService());
      }
    }

    /**
     * Date block service lookup feeding the reallocate-all use case.
     */
    private static final class PriceProvider implements Provider<DateBlockService<Resource<ReallocationCounts, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      PriceProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public DateBlockService<Resource<ReallocationCounts, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.dateBlockService());
      }
    }

    /**
     * Party size service lookup feeding the party-size use case.
     */
    private static final class SearchProvider implements Provider<PartySizeService<Resource<Boolean, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      SearchProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public PartySizeService<Resource<Boolean, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.partySizeService());
      }
    }

    /**
     * Booking update service lookup feeding the booking update use case.
     */
    private static final class AreaProvider implements Provider<BookingUpdateService<Resource<Booking, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      AreaProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public BookingUpdateService<Resource<Booking, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bookingUpdateService());
      }
    }

    /**
     * Booking move service lookup feeding the move-booking use case.
     */
    private static final class DateProvider implements Provider<BookingMoveService<Resource<Object, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      DateProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public BookingMoveService<Resource<Object, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bookingMoveService());
      }
    }

    /**
     * Meal status service lookup feeding the meal-status use case.
     */
    private static final class GuestProvider implements Provider<MealStatusService<Resource<Integer, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      GuestProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public MealStatusService<Resource<Integer, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.mealStatusService());
      }
    }

    /**
     * Cancel service lookup feeding the cancellation use case.
     */
    private static final class FeatureFlagProvider implements Provider<BookingCancelService<Resource<Boolean, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      FeatureFlagProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public BookingCancelService<Resource<Boolean, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bookingCancelService());
      }
    }

    /**
     * Booking details source lookup feeding the payments read use case.
     */
    private static final class TableProvider implements Provider<BookingDetailsSource<Resource<BookingBilling, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      TableProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public BookingDetailsSource<Resource<BookingBilling, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bookingDetailsSource());
      }
    }

    /**
     * Payment service lookup feeding the payment update use case.
     */
    private static final class TableLayoutProvider implements Provider<PaymentService<Resource<BookingBilling, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      TableLayoutProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public PaymentService<Resource<BookingBilling, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.paymentService());
      }
    }

    /**
     * Flow source lookup feeding the country-code use case.
     */
    private static final class RestaurantProvider implements Provider<FlowSource<Resource<List<PhoneCountry>, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      RestaurantProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public FlowSource<Resource<List<PhoneCountry>, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.flowSource());
      }
    }

    /**
     * Message service lookup feeding the messages use case.
     */
    private static final class TableCapacityProvider implements Provider<MessageService<Resource<List<RestaurantMessage>, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      TableCapacityProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public MessageService<Resource<List<RestaurantMessage>, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.messageService());
      }
    }

    /**
     * Reads TablePlanState from ModelComponent on each get(); the messages use case is its
     * consumer.
     */
    private static final class TablePlanRestaurantProvider implements Provider<TablePlanState> {
      private final ModelComponent modelComponent;

      TablePlanRestaurantProvider(ModelComponent modelComponent) {
        this.modelComponent = modelComponent;
      }

      @Override
      public TablePlanState get() {
        return Preconditions.checkNotNullFromComponent(modelComponent.getTablePlanRestaurantModel());
      }
    }

    /**
     * Meal period service lookup feeding the BraroTia read use case.
     */
    private static final class CloseOutProvider implements Provider<MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      CloseOutProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.mealPeriodService());
      }
    }

    /**
     * Close-out service lookup; both the create and the delete BraroTia use cases take this one
     * provider.
     */
    private static final class CloseOutListProvider implements Provider<CloseOutService<Resource<List<CloseOutDto>, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      CloseOutListProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CloseOutService<Resource<List<CloseOutDto>, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.closeOutService());
      }
    }

    /**
     * Booking-by-id service lookup feeding the single-booking reallocation use case.
     */
    private static final class UserSessionProvider implements Provider<BookingByIdService<Resource<Booking, String, String>>> {
      private final RepositoryComponent repositoryComponent;

      UserSessionProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public BookingByIdService<Resource<Booking, String, String>> get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bookingByIdService());
      }
    }
  }
}
