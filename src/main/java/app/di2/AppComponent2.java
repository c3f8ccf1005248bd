/*
 * Assembles the application's dependency graph. A builder gathers eleven required objects, and
 * build() checks that all of them are present before it creates the application component. That
 * component's initialize step wires providers that read state models from ModelComponent, data
 * calls and the error flow from DataComponent, and one repository from ServicesComponent,
 * alongside fixed-instance providers for the builder inputs. These feed three view model factories
 * (main, login and login-loading), and each factory is wrapped so that its view model is built
 * once per component. inject(MyApplication) gives the application an Android injector that
 * resolves only MainActivity, plus a cached table plan listener. Injecting MainActivity then goes
 * through a per-activity component, which supplies a class-keyed view model factory together with
 * the shared response flow, the error flow and the authorization service.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import com.renvirel.resdiaryplus.MyApplication_MembersInjector;
import auth.AuthenticationToken2;
import app.model.booking.AllocationPlan;
import app.model.booking.Booking;
import app.model.booking.BookingBilling;
import app.model.booking.BookingOverrideRequest;
import app.model.booking.Customer2;
import app.model.booking.CustomerBooking;
import app.model.booking.PartyBooking;
import app.model.booking.ReallocationCounts;
import app.model.booking.SaveBookingRequest;
import app.model.booking.TimeSlotRequest;
import app.model.booking.UpdateBookingRequest2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvirel.resdiaryplus.MyApplication;
import com.renvirel.resdiaryplus.models.authentication.Credential;
import com.renvirel.resdiaryplus.models.di.ModelComponent;
import com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.TopDropDownPanelStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel_Factory;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel_Factory;
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories;
import com.renvirel.resdiaryplus.ui.MainActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di3.DataComponent;
import event.BookingEvent;
import floorplan.TableLayoutFactory;
import app.floorplan.TableLayoutState;
import kotlinx.coroutines.flow.MutableSharedFlow;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.DispatchingAndroidInjector;
import app.tableplan2.TablePlanListener;
import app.login.LoginViewModel;
import login.LoginViewModelFactory;
import app.main.AppComponentFactory;
import app.main.MainViewModel;
import app.booking.model.AddBookingExtrasModel;
import app.booking.model.AvailabilityResponse;
import app.booking.model.BookingCancellationRequest;
import app.booking.model.BookingExtrasPaymentModel;
import app.booking.model.BookingPaymentModel;
import app.booking.model.CardPaymentModel;
import app.booking.model.IdentifiedCloseOut;
import app.booking.model.OutstandingPayments2;
import app.booking.model.PaymentListModel;
import app.booking.model.PhoneCountry;
import app.booking.model.RestaurantMessage;
import app.booking.model.UserRestaurant;
import net.openid.appauth.AuthorizationService;
import services.BookingFlowState;
import com.renvirel.resdiaryplus.services.ConnectivityService;
import di.presenter.LoginLoadingViewModel;
import di.presenter.PresenterFactory;
import javax.inject.Provider;
import app.repository.SessionStore;
import com.renvirel.resdiaryplus.services.di.ServicesComponent;
import app.booking.state.BookingViewState;
import app.tableplan.TablePlanUpdate;
import kotlin.Pair;
import com.renvirel.resdiaryplus.ui.MainActivity_MembersInjector;
import app.usecase.ApiCall;
import app.availability.AvailabilityRepository;
import app.usecase.BookingCall;
import app.usecase.BookingService;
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
import app.bookings.viewstate.AppStateHolder;
import app.bookings.viewstate.BookingState;
import app.bookings.viewstate.BookingVisibilityState;
import app.bookings.viewstate.CustomerSearchState;
import app.bookings.viewstate.DinerSelectionState;
import app.bookings.viewstate.TablePlanState;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own. builder() is the only public entry point, and every component,
 * builder and provider type is a private nested class, so callers see only the AppComponent
 * interfaces.
 */
public final class AppComponent2 {
  /**
   * Each call returns a fresh builder, so values set on one builder never reach another. The
   * result is typed as the AppComponent.Builder interface, which keeps the concrete class hidden.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the eleven objects the component needs. Setters may be called in any order, and a
   * later call replaces an earlier value. Each setter returns this so calls can be chained, and
   * each rejects a null argument at once with a NullPointerException from
   * Preconditions.checkNotNull.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * All eleven fields stay null until their setter runs, and build() treats a field that is
     * still null as a missing requirement.
     */
    private MyApplication application;

    private ServicesComponent servicesComponent;

    private DataComponent dataComponent;

    private ModelComponent modelComponent;

    private CoroutineScope uiCoroutineScope;

    private ConnectivityService connectivityService;

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * This one flow object ends up in three places: the main view model factory, the
     * AppComponentImpl field that activity injection reads, and each injected MainActivity.
     */
    private MutableSharedFlow<BookingEvent> uiResponseStateFlow;

    private AuthorizationService authService;

    private AuthenticationToken2 authenticationToken;

    private CoroutineDispatcher dispatcher;

    @Override
    public AppComponentBuilder setDomainComponent(DataComponent modul) {
      this.dataComponent = Preconditions.checkNotNull(modul);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(uiCoroutineScope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(connectivityService, ConnectivityService.class);
      Preconditions.checkBuilderRequirement(firebaseAnalytics, FirebaseAnalytics.class);
      Preconditions.checkBuilderRequirement(uiResponseStateFlow, MutableSharedFlow.class);
      Preconditions.checkBuilderRequirement(authService, AuthorizationService.class);
      Preconditions.checkBuilderRequirement(authenticationToken, AuthenticationToken2.class);
      Preconditions.checkBuilderRequirement(dispatcher, CoroutineDispatcher.class);
      Preconditions.checkBuilderRequirement(application, MyApplication.class);
      Preconditions.checkBuilderRequirement(dataComponent, DataComponent.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      Preconditions.checkBuilderRequirement(modelComponent, ModelComponent.class);
      // A new DependencyProvider is created on every build(). It cannot be set from outside, and
      // inside the component it reaches only the login view model's navigation factory. The
      // arguments are positional and must match the AppComponentImpl constructor, where the
      // coroutine scope is named ioCoroutineScope and the application is named mapper.
      return new AppComponentImpl(new DependencyProvider(), servicesComponent, dataComponent, modelComponent, uiCoroutineScope, connectivityService, firebaseAnalytics, uiResponseStateFlow, authService, authenticationToken, dispatcher, application);
    }

    @Override
    public AppComponentBuilder setModelComponent(ModelComponent modul) {
      this.modelComponent = Preconditions.checkNotNull(modul);
      return this;
    }

    @Override
    public AppComponentBuilder setServicesComponent(ServicesComponent modul) {
      this.servicesComponent = Preconditions.checkNotNull(modul);
      return this;
    }

    @Override
    public AppComponentBuilder setApplication(MyApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponentBuilder setAuthenticationToken(AuthenticationToken2 token) {
      this.authenticationToken = Preconditions.checkNotNull(token);
      return this;
    }

    @Override
    public AppComponentBuilder setAuthService(AuthorizationService service) {
      this.authService = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppComponentBuilder setConnectivityService(ConnectivityService service) {
      this.connectivityService = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppComponentBuilder setFirebaseAnalytics(FirebaseAnalytics analytic) {
      this.firebaseAnalytics = Preconditions.checkNotNull(analytic);
      return this;
    }

    @Override
    public AppComponentBuilder setDispatcher(CoroutineDispatcher modul) {
      this.dispatcher = Preconditions.checkNotNull(modul);
      return this;
    }

    @Override
    public AppComponentBuilder setUiCoroutineScope(CoroutineScope scope) {
      this.uiCoroutineScope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public AppComponentBuilder withUIResponseStateFlow(
        MutableSharedFlow<BookingEvent> responseFlow) {
      this.uiResponseStateFlow = Preconditions.checkNotNull(responseFlow);
      return this;
    }
  }

  /**
   * Owns the provider graph for one application instance. The constructor wires everything through
   * initialize, after which providers only hand out objects. View models come from memoizing
   * wrappers, so each exists at most once per component, while the ModelComponent and
   * DataComponent providers ask their component again on every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept after construction so that activity components can read the error flow from it at the
     * moment an activity is injected.
     */
    private final DataComponent sessionModule;

    private final AuthorizationService authService;

    /**
     * Always the same object as this. getSelf exposes it to the anonymous activity builder
     * provider.
     */
    private final AppComponentImpl self = this;

    private final MutableSharedFlow<BookingEvent> uiResponseStateFlow;

    private Provider<ActivityComponent.Builder> activityComponentBuilderProvider;

    private Provider<MyApplication> applicationProvider;

    private Provider<AppStateHolder> statesProvider;

    private Provider<SessionStore> networkStatusProvider;

    private Provider<TablePlanState> tablePlanRestaurantProvider;

    /**
     * Declared as a TablePlanListener provider, but it holds the memoizing wrapper that initialize
     * builds around the TableLayoutState provider.
     */
    private Provider<TablePlanListener> stateModelsProvider;

    /**
     * Not memoized. Only the wrapped viewModelFactoryProvider2 is exposed through an accessor, so
     * callers outside initialize never use this provider directly.
     */
    private Provider<MainViewModel>
        viewModelFactoryProvider;

    /**
     * Memoizing view of viewModelFactoryProvider, typed as Provider<ViewModel> so it fits the
     * class-keyed view model map.
     */
    private Provider<ViewModel> viewModelFactoryProvider2;

    private Provider<BookingFlowState> repositoryProvider;

    /**
     * The login view model follows the same pattern: the unwrapped factory provider here, and its
     * memoized Provider<ViewModel> form in the field below.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ViewModel> loginViewModelFactoryProvider2;

    /**
     * The login-loading view model follows the same pattern: its factory provider here, and the
     * memoized wrapper in the field below.
     */
    private Provider<LoginLoadingViewModel> loginLoadingViewModelProvider;

    private Provider<ViewModel> loginLoadingViewModelFactoryProvider2;

    private Provider<CoroutineDispatcher> dispatcherProvider;

    private Provider<AuthorizationService> authServiceProvider;

    private Provider<ConnectivityService> preferencesProvider;

    private Provider<FirebaseAnalytics> analyticsProvider;

    private Provider<CoroutineScope> eventsProvider;

    private Provider<TableLayoutState> tableLayoutStateProvider;

    private Provider<BookingViewState> tablePlanStateModelProvider;

    private Provider<BookingState> editBookingStateModelProvider;

    private Provider<BookingVisibilityState> sideNavigationStateModelProvider;

    private Provider<CustomerSearchState> compactReservationCustomerSearchStateModelProvider;

    private Provider<DinerSelectionState> numberOfDinersStateModelProvider;

    private Provider<OutstandingPayments2> outstandingPaymentsProvider;

    private Provider<AddBookingExtrasModel> addBookingExtrasProvider;

    private Provider<BookingExtrasPaymentModel> paymentsBookingExtrasProvider;

    private Provider<PaymentListModel> paymentsProvider;

    private Provider<BookingPaymentModel> paymentExtraModelProvider;

    private Provider<CardPaymentModel> paymentsAndExtrasCardModelProvider;

    private Provider<CredentialCall<UserRestaurant, String, String, Credential>>
        credentialProvider;

    private Provider<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>>
        searchResultsProvider;

    private Provider<SearchCategoriesCall<SearchCategories, String, String>>
        searchCategoriesProvider;

    private Provider<TokenListCall<List<IdentifiedCloseOut>, String, String, String>>
        entryListProvider;

    private Provider<StringCall<String, String, String, String>> stringCallProvider;

    private Provider<CounterCall<Customer2, String, String, Integer>> counterProvider;

    private Provider<DateCall<AvailabilityResponse, String, String, Date>> dateCallProvider;

    private Provider<ApiCall<AllocationPlan, String, String, TimeSlotRequest>> categoryListProvider;

    private Provider<BookingUseCase<Booking, String, String, SaveBookingRequest>>
        widgetResultProvider;

    private Provider<IntCall<Booking, String, String, Integer>> intCallProvider;

    private Provider<SyncDateCall<ReallocationCounts, String, String, Date>> syncDateProvider;

    private Provider<BookingService<Object, String, String, BookingOverrideRequest>>
        dataCallProvider;

    private Provider<SettingCall<Booking, String, String, UpdateBookingRequest2>>
        settingCallProvider;

    private Provider<EditPartySizeUseCase<Boolean, String, String, PartyBooking>> flagCallProvider;

    private Provider<PairCall<Integer, String, String, Pair<Integer, String>>> pairCallProvider;

    private Provider<BookingCall<Customer2, String, String, CustomerBooking>> bookingCallProvider;

    private Provider<CreateCustomerUseCase<Customer2, String, String, CustomerBooking>>
        resultCallProvider;

    private Provider<PairResultCall<Integer, String, String, Pair<Integer, String>>>
        pairResultCallProvider;

    private Provider<BooleanCall<Boolean, String, String, BookingCancellationRequest>>
        availabilityCallProvider;

    private Provider<LabelCall<BookingBilling, String, String, String>> widgetCallProvider;

    private Provider<LabelResultCall<BookingBilling, String, String, String>>
        labelCallProvider;

    private Provider<ListCall<List<PhoneCountry>, String, String, String>> itemListProvider;

    private Provider<SummaryListCall<List<RestaurantMessage>, String, String, String>>
        summaryListProvider;

    private Provider<DateListCall<List<IdentifiedCloseOut>, String, String, Date>>
        dateListProvider;

    private Provider<CountCall<Booking, String, String, Integer>> countCallProvider;

    private Provider<MutableSharedFlow<Exception>> errorsProvider;

    private Provider<MutableSharedFlow<BookingEvent>> uiResponseStateFlowProvider;

    private Provider<CredentialRequestCall<String, String, String, UserRestaurant>>
        credentialRequestProvider;

    private Provider<AuthenticationToken2> tokenProvider;

    /**
     * Stores the three values that the static accessors read later, then builds every provider.
     * The parameters go to initialize unchanged and in the same order, and initialize works from
     * those parameters, not from the fields just set.
     */
    private AppComponentImpl(DependencyProvider appModule, ServicesComponent servicesModule,
        DataComponent sessionModule, ModelComponent stateModule,
        CoroutineScope ioCoroutineScope, ConnectivityService preferences,
        FirebaseAnalytics analytics, MutableSharedFlow<BookingEvent> uiResponseStateFlow,
        AuthorizationService authService, AuthenticationToken2 token, CoroutineDispatcher dispatcher,
        MyApplication mapper) {

      this.uiResponseStateFlow = uiResponseStateFlow;
      this.sessionModule = sessionModule;
      this.authService = authService;
      initialize(appModule, servicesModule, sessionModule, stateModule, ioCoroutineScope, preferences, analytics, uiResponseStateFlow, authService, token, dispatcher, mapper);
    }

    /**
     * Returns the same object as impl. The activity builder provider calls it so that each new
     * activity builder is tied to this component.
     */
    static AppComponentImpl getSelf(AppComponentImpl impl) {
      return impl.self;
    }

    /**
     * Lets activity components reach the DataComponent. injectActivity uses it to fetch the error
     * flow each time an activity is injected.
     */
    static DataComponent getSessionModule(AppComponentImpl impl) {
      return impl.sessionModule;
    }

    /**
     * These accessors return the ScopedProvider wrappers, not the underlying factories. The raw
     * Provider return type lets them be placed in the Provider<ViewModel> map built by
     * getViewModels.
     */
    static Provider getLoginLoadingViewModelProvider(AppComponentImpl impl) {
      return impl.loginLoadingViewModelFactoryProvider2;
    }

    /**
     * Hands out the memoized loginViewModelFactoryProvider2 rather than the unwrapped
     * loginViewModelProvider, so every view model map shares the one instance the wrapper caches
     * after its first get().
     */
    static Provider getLoginViewModelProvider(AppComponentImpl impl) {
      return impl.loginViewModelFactoryProvider2;
    }

    /**
     * As with the login accessor, this returns the memoized wrapper, so the map built for every
     * MainActivity reaches one shared MainViewModel.
     */
    static Provider getMainViewModelProvider(AppComponentImpl impl) {
      return impl.viewModelFactoryProvider2;
    }

    /**
     * The same AuthorizationService given to the builder. MainActivity receives it through this
     * accessor, and the login view model receives it through authServiceProvider.
     */
    static AuthorizationService getAuthService(AppComponentImpl impl) {
      return impl.authService;
    }

    /**
     * Returned with a raw type. injectActivity passes it to MainActivity, and
     * uiResponseStateFlowProvider wraps the same object for the main view model factory, so the
     * activity and the view model share one flow.
     */
    static MutableSharedFlow getUiResponseStateFlow(AppComponentImpl impl) {
      return impl.uiResponseStateFlow;
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call from the class-keyed activity map and
     * an empty string-keyed map. Only injectApplication calls it, so each application injection
     * gets its own injector.
     */
    private DispatchingAndroidInjector<Object> getViewModelFactory() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityInjectors(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Runs once, from the constructor. Fields are assigned in dependency order: every provider
     * must be assigned before any line that passes it on. The nested provider classes below only
     * store their component at this point and call into it only when get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DependencyProvider appModule,
        final ServicesComponent servicesModule, final DataComponent sessionModule,
        final ModelComponent stateModule, CoroutineScope ioCoroutineScope,
        ConnectivityService preferences, FirebaseAnalytics analytics,
        MutableSharedFlow<BookingEvent> uiResponseStateFlow, AuthorizationService authService,
        AuthenticationToken2 token, CoroutineDispatcher dispatcher, MyApplication mapper) {
      // Each request builds a new activity component bound to this application component
      this.activityComponentBuilderProvider = new Provider<ActivityComponent.Builder>() {
        @Override
        public ActivityComponent.Builder get() {
          // AppComponentImpl.this is needed because plain this inside the anonymous class would be
          // the provider itself. getSelf returns that same component unchanged.
          return new ActivityComponentBuilder(getSelf(AppComponentImpl.this));
        }
      };
      // This one provider reaches the table plan restaurant model by two routes: through
      // TableLayoutFactory on the next line, and directly as an argument to the main view model
      // factory.
      this.tablePlanRestaurantProvider = new TablePlanRestaurantModelProvider(stateModule);
      this.tableLayoutStateProvider = TableLayoutFactory.create(tablePlanRestaurantProvider);
      // The raw cast gives the TableLayoutState provider the declared TablePlanListener type.
      // DoubleCheck then caches the first object that get() returns, so every application instance
      // that is injected receives that same listener.
      this.stateModelsProvider = DoubleCheck.provider((Provider) this.tableLayoutStateProvider);
      // Shared by the main and login view model factories, so both view models reach the same
      // BookingViewState source.
      this.tablePlanStateModelProvider = new TablePlanStateModelProvider(stateModule);
      // This provider and the ModelComponent providers after it, through
      // paymentsAndExtrasCardModelProvider, are passed only to the main view model factory.
      this.editBookingStateModelProvider = new EditBookingStateModelProvider(stateModule);
      this.sideNavigationStateModelProvider = new SideNavigationStateModelProvider(stateModule);
      this.compactReservationCustomerSearchStateModelProvider = new CompactReservationCustomerSearchStateModelProvider(stateModule);
      this.numberOfDinersStateModelProvider = new NumberOfDinersStateModelProvider(stateModule);
      this.outstandingPaymentsProvider = new OutstandingPaymentsProvider(stateModule);
      this.addBookingExtrasProvider = new AddBookingExtrasProvider(stateModule);
      this.paymentsBookingExtrasProvider = new PaymentsBookingExtrasProvider(stateModule);
      this.paymentsProvider = new PaymentsProvider(stateModule);
      this.paymentExtraModelProvider = new PaymentExtraModelProvider(stateModule);
      this.paymentsAndExtrasCardModelProvider = new PaymentsAndExtrasCardModelProvider(stateModule);
      // The only DataComponent call provider shared by the main and login-loading factories. The
      // call providers after it, down to countCallProvider, go only to the main factory.
      this.searchResultsProvider = new SearchResultsProvider(sessionModule);
      this.searchCategoriesProvider = new SearchCategoriesProvider(sessionModule);
      this.entryListProvider = new BookingListProvider(sessionModule);
      this.stringCallProvider = new SearchStringsProvider(sessionModule);
      this.counterProvider = new SearchIntegerProvider(sessionModule);
      this.dateCallProvider = new DateProvider(sessionModule);
      this.categoryListProvider = new BookingOptionsProvider(sessionModule);
      this.widgetResultProvider = new SessionDataProvider(sessionModule);
      this.intCallProvider = new SearchIntegerListProvider(sessionModule);
      this.syncDateProvider = new DatePromptProvider(sessionModule);
      this.dataCallProvider = new SessionStateProvider(sessionModule);
      this.settingCallProvider = new SessionPayloadProvider(sessionModule);
      this.flagCallProvider = new BooleanProvider(sessionModule);
      this.pairCallProvider = new IntegerProvider(sessionModule);
      this.bookingCallProvider = new CredentialsProvider(sessionModule);
      this.resultCallProvider = new SearchTypeProvider(sessionModule);
      this.pairResultCallProvider = new IntegerPairProvider(sessionModule);
      this.availabilityCallProvider = new BooleanSearchProvider(sessionModule);
      this.widgetCallProvider = new StringProvider(sessionModule);
      this.labelCallProvider = new StringPairProvider(sessionModule);
      this.itemListProvider = new StringListProvider(sessionModule);
      this.summaryListProvider = new ListProvider(sessionModule);
      this.dateListProvider = new DateListProvider(sessionModule);
      this.countCallProvider = new SearchTypeCountProvider(sessionModule);
      // The error flow provider goes to all three view model factories. MainActivity does not use
      // it and instead reads the flow straight from the DataComponent in injectActivity.
      this.errorsProvider = new ErrorFlowProvider(sessionModule);
      // InstanceFactory returns the object it was given on every get(), so builder inputs wrapped
      // this way are shared rather than rebuilt.
      this.preferencesProvider = InstanceFactory.create(preferences);
      this.repositoryProvider = new AnalyticsRepositoryProvider(servicesModule);
      // The SessionStore provider is passed to both the main and login factories.
      this.networkStatusProvider = new NetworkStatusProvider(sessionModule);
      this.analyticsProvider = InstanceFactory.create(analytics);
      this.applicationProvider = InstanceFactory.create(mapper);
      this.eventsProvider = InstanceFactory.create(ioCoroutineScope);
      this.uiResponseStateFlowProvider = InstanceFactory.create(uiResponseStateFlow);
      // The ModelComponent state holder is passed to all three view model factories.
      this.statesProvider = new StatesProvider(stateModule);
      // The credential call provider is shared by the main and login factories.
      this.credentialProvider = new CredentialProvider(sessionModule);
      // The authentication token provider is also given to both the main and login factories, and
      // each get() returns the one token from the builder.
      this.tokenProvider = InstanceFactory.create(token);
      // Every provider in this call must already be assigned above it. Java passes each field's
      // current value, so a provider assigned after this line would reach the factory as null. The
      // arguments are positional and must follow the parameter list of AppComponentFactory.create,
      // whatever the field names say. Several fields hold a type unlike their name:
      // preferencesProvider carries the ConnectivityService (also the network service the factory
      // names), networkStatusProvider the SessionStore, eventsProvider the coroutine scope and
      // applicationProvider the MyApplication. Match by declared type when adding or moving an argument.
      this.viewModelFactoryProvider = AppComponentFactory.create(this.networkStatusProvider, this.tablePlanStateModelProvider, this.editBookingStateModelProvider, this.sideNavigationStateModelProvider, UniversalSearchStateModel_Factory.create(), CompactBookingProcessStateModel_Factory.create(), FullBookingProcessStateModel_Factory.create(), this.numberOfDinersStateModelProvider, this.tablePlanRestaurantProvider, TimesPromotionsDurationStateModel_Factory.create(), CustomerSearchStateModel_Factory.create(), EditCustomerDetailsStateModel_Factory.create(), CustomerDetailsStateModel_Factory.create(), TopDropDownPanelStateModel_Factory.create(), WalkInBookingProcessStateModel_Factory.create(), CancelBookingStateModel_Factory.create(), this.addBookingExtrasProvider, this.paymentsBookingExtrasProvider, this.paymentExtraModelProvider, this.paymentsAndExtrasCardModelProvider, this.paymentsProvider, this.outstandingPaymentsProvider, this.searchResultsProvider, this.searchCategoriesProvider, this.entryListProvider, this.stringCallProvider, this.counterProvider, this.syncDateProvider, this.categoryListProvider, this.settingCallProvider, this.intCallProvider, this.dateCallProvider, this.dataCallProvider, this.widgetResultProvider, this.availabilityCallProvider, this.pairCallProvider, this.bookingCallProvider, this.resultCallProvider, this.pairResultCallProvider, this.flagCallProvider, this.widgetCallProvider, this.labelCallProvider, this.summaryListProvider, this.itemListProvider, this.dateListProvider, this.countCallProvider, this.errorsProvider, this.repositoryProvider, this.preferencesProvider, (Provider) this.preferencesProvider, this.analyticsProvider, this.applicationProvider, this.eventsProvider, this.uiResponseStateFlowProvider, this.statesProvider, this.credentialProvider, this.tokenProvider);
      // The raw cast lets a Provider<MainViewModel> be stored as Provider<ViewModel>. DoubleCheck
      // runs the factory only on the first get() and returns that object afterwards, even when
      // first calls race, so one MainViewModel exists per component.
      this.viewModelFactoryProvider2 = DoubleCheck.provider((Provider) this.viewModelFactoryProvider);
      // These two builder inputs are assigned only here because the login factory on the next line
      // is their only reader. They must stay above that call, or it would receive null.
      this.authServiceProvider = InstanceFactory.create(authService);
      this.dispatcherProvider = InstanceFactory.create(dispatcher);
      // appModule, the DependencyProvider created in build(), is used only here, through
      // NavigationModule_Factory. The eleven arguments are positional, as with the main factory,
      // so match them by declared type when editing.
      this.loginViewModelProvider = LoginViewModelFactory.create(this.credentialProvider, NavigationModule_Factory.create(appModule), this.analyticsProvider, this.networkStatusProvider, this.tablePlanStateModelProvider, this.eventsProvider, this.authServiceProvider, this.errorsProvider, this.statesProvider, this.tokenProvider, dispatcherProvider);
      // Memoized in the same way as the main view model, so LoginViewModel is created at most once
      // per component.
      this.loginViewModelFactoryProvider2 = DoubleCheck.provider((Provider) this.loginViewModelProvider);
      // Assigned just before its only reader, the login-loading factory, which must stay below
      // this line.
      this.credentialRequestProvider = new ResultProvider(sessionModule);
      // Of the four providers passed here, three are shared with other factories:
      // searchResultsProvider with the main factory, and the errors and states providers with both
      // the main and login factories.
      this.loginLoadingViewModelProvider = PresenterFactory.create(this.credentialRequestProvider, this.searchResultsProvider, this.errorsProvider, this.statesProvider);
      // getLoginLoadingViewModelProvider exposes this wrapper, so every view model map receives
      // the one cached LoginLoadingViewModel.
      this.loginLoadingViewModelFactoryProvider2 = DoubleCheck.provider((Provider) this.loginLoadingViewModelProvider);
    }

    @Override
    public void inject(MyApplication myApplication) {
      // Application injection sets two members, in the order shown in injectApplication. The
      // returned instance is not used here.
      injectApplication(myApplication);
    }

    /**
     * Read by getViewModelFactory whenever it builds an injector, and a new single-entry map is
     * created on each call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityInjectors() {
      // Only MainActivity has an entry, so no other activity class can be looked up in this map.
      // The raw cast is needed because Java generics are invariant, and the compiler rejects
      // Provider<ActivityComponent.Builder> where Provider<Injector.Factory<?>> is declared. The
      // element type is erased and not checked at runtime, so any mismatch would show only where a
      // map value is used.
      return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(MainActivity.class, (Provider) activityComponentBuilderProvider);
    }

    /**
     * The Android injector is set first and the table plan listener second.
     * stateModelsProvider.get() creates the cached listener on its first call and returns the same
     * object on every later injection.
     */
    private MyApplication injectApplication(MyApplication instance) {
      MyApplication_MembersInjector.injectAndroidInjector(instance, getViewModelFactory());
      MyApplication_MembersInjector.injectTablePlanListener(instance, stateModelsProvider.get());
      return instance;
    }

    /**
     * Each get() calls the ModelComponent again and caches nothing, so whether callers share one
     * model depends on that component. A null result becomes a NullPointerException from
     * checkNotNullFromComponent instead of reaching a factory. Every provider class below follows
     * this same fetch-and-check step.
     */
    private static final class TablePlanRestaurantModelProvider implements Provider<TablePlanState> {
      private final ModelComponent stateModule;

      TablePlanRestaurantModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public TablePlanState get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getTablePlanRestaurantModel());
      }
    }

    /**
     * The BookingViewState it returns reaches both the main and the login view model.
     */
    private static final class TablePlanStateModelProvider implements Provider<BookingViewState> {
      private final ModelComponent stateModule;

      TablePlanStateModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public BookingViewState get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getTablePlanStateModel());
      }
    }

    private static final class EditBookingStateModelProvider implements Provider<BookingState> {
      private final ModelComponent stateModule;

      EditBookingStateModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public BookingState get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getEditBookingStateModel());
      }
    }

    private static final class SideNavigationStateModelProvider implements Provider<BookingVisibilityState> {
      private final ModelComponent stateModule;

      SideNavigationStateModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public BookingVisibilityState get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getSideNavigationStateModel());
      }
    }

    private static final class CompactReservationCustomerSearchStateModelProvider implements Provider<CustomerSearchState> {
      private final ModelComponent stateModule;

      CompactReservationCustomerSearchStateModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public CustomerSearchState get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getCompactReservationCustomerSearchStateModel());
      }
    }

    private static final class NumberOfDinersStateModelProvider implements Provider<DinerSelectionState> {
      private final ModelComponent stateModule;

      NumberOfDinersStateModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public DinerSelectionState get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getNumberOfDinersStateModel());
      }
    }

    /**
     * This provider and the payment and extras providers after it, through
     * PaymentsAndExtrasCardModelProvider, are passed only to the main view model factory.
     */
    private static final class OutstandingPaymentsProvider implements Provider<OutstandingPayments2> {
      private final ModelComponent stateModule;

      OutstandingPaymentsProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public OutstandingPayments2 get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getOutstandingPayments());
      }
    }

    private static final class AddBookingExtrasProvider implements Provider<AddBookingExtrasModel> {
      private final ModelComponent stateModule;

      AddBookingExtrasProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public AddBookingExtrasModel get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getAddBookingExtras());
      }
    }

    private static final class PaymentsBookingExtrasProvider implements Provider<BookingExtrasPaymentModel> {
      private final ModelComponent stateModule;

      PaymentsBookingExtrasProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public BookingExtrasPaymentModel get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getPaymentsBookingExtras());
      }
    }

    private static final class PaymentsProvider implements Provider<PaymentListModel> {
      private final ModelComponent stateModule;

      PaymentsProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public PaymentListModel get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getPayments());
      }
    }

    private static final class PaymentExtraModelProvider implements Provider<BookingPaymentModel> {
      private final ModelComponent stateModule;

      PaymentExtraModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public BookingPaymentModel get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getPaymentExtraModel());
      }
    }

    private static final class PaymentsAndExtrasCardModelProvider implements Provider<CardPaymentModel> {
      private final ModelComponent stateModule;

      PaymentsAndExtrasCardModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public CardPaymentModel get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getPaymentsAndExtrasCardModel());
      }
    }

    /**
     * get() reads getProfileRecord from the DataComponent. The availability repository it returns
     * is the one data call used by both the main and login-loading view models.
     */
    private static final class SearchResultsProvider implements Provider<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> {
      private final DataComponent sessionModule;

      SearchResultsProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public AvailabilityRepository<TablePlanState, String, TablePlanUpdate> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getProfileRecord());
      }
    }

    /**
     * From here down to SearchTypeCountProvider, each DataComponent provider is passed only to the
     * main view model factory. The class names and getter names differ, so match a provider to its
     * field by the getter it calls and the type it returns.
     */
    private static final class SearchCategoriesProvider implements Provider<SearchCategoriesCall<SearchCategories, String, String>> {
      private final DataComponent sessionModule;

      SearchCategoriesProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public SearchCategoriesCall<SearchCategories, String, String> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getSearchCategories());
      }
    }

    private static final class BookingListProvider implements Provider<TokenListCall<List<IdentifiedCloseOut>, String, String, String>> {
      private final DataComponent sessionModule;

      BookingListProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public TokenListCall<List<IdentifiedCloseOut>, String, String, String> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getEntryList());
      }
    }

    private static final class SearchStringsProvider implements Provider<StringCall<String, String, String, String>> {
      private final DataComponent sessionModule;

      SearchStringsProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public StringCall<String, String, String, String> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getStringCall());
      }
    }

    private static final class SearchIntegerProvider implements Provider<CounterCall<Customer2, String, String, Integer>> {
      private final DataComponent sessionModule;

      SearchIntegerProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public CounterCall<Customer2, String, String, Integer> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getCounter());
      }
    }

    private static final class DateProvider implements Provider<DateCall<AvailabilityResponse, String, String, Date>> {
      private final DataComponent sessionModule;

      DateProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public DateCall<AvailabilityResponse, String, String, Date> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getDateCall());
      }
    }

    private static final class BookingOptionsProvider implements Provider<ApiCall<AllocationPlan, String, String, TimeSlotRequest>> {
      private final DataComponent sessionModule;

      BookingOptionsProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public ApiCall<AllocationPlan, String, String, TimeSlotRequest> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getCategoryList());
      }
    }

    private static final class SessionDataProvider implements Provider<BookingUseCase<Booking, String, String, SaveBookingRequest>> {
      private final DataComponent sessionModule;

      SessionDataProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public BookingUseCase<Booking, String, String, SaveBookingRequest> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getWidgetResult());
      }
    }

    private static final class SearchIntegerListProvider implements Provider<IntCall<Booking, String, String, Integer>> {
      private final DataComponent sessionModule;

      SearchIntegerListProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public IntCall<Booking, String, String, Integer> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getIntCall());
      }
    }

    private static final class DatePromptProvider implements Provider<SyncDateCall<ReallocationCounts, String, String, Date>> {
      private final DataComponent sessionModule;

      DatePromptProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public SyncDateCall<ReallocationCounts, String, String, Date> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getSyncDate());
      }
    }

    private static final class SessionStateProvider implements Provider<BookingService<Object, String, String, BookingOverrideRequest>> {
      private final DataComponent sessionModule;

      SessionStateProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public BookingService<Object, String, String, BookingOverrideRequest> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getDataCall());
      }
    }

    private static final class SessionPayloadProvider implements Provider<SettingCall<Booking, String, String, UpdateBookingRequest2>> {
      private final DataComponent sessionModule;

      SessionPayloadProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public SettingCall<Booking, String, String, UpdateBookingRequest2> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getSettingCall());
      }
    }

    private static final class BooleanProvider implements Provider<EditPartySizeUseCase<Boolean, String, String, PartyBooking>> {
      private final DataComponent sessionModule;

      BooleanProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public EditPartySizeUseCase<Boolean, String, String, PartyBooking> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getFlagCall());
      }
    }

    private static final class IntegerProvider implements Provider<PairCall<Integer, String, String, Pair<Integer, String>>> {
      private final DataComponent sessionModule;

      IntegerProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public PairCall<Integer, String, String, Pair<Integer, String>> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getPairCall());
      }
    }

    private static final class CredentialsProvider implements Provider<BookingCall<Customer2, String, String, CustomerBooking>> {
      private final DataComponent sessionModule;

      CredentialsProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public BookingCall<Customer2, String, String, CustomerBooking> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getBookingCall());
      }
    }

    private static final class SearchTypeProvider implements Provider<CreateCustomerUseCase<Customer2, String, String, CustomerBooking>> {
      private final DataComponent sessionModule;

      SearchTypeProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public CreateCustomerUseCase<Customer2, String, String, CustomerBooking> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getResultCall());
      }
    }

    private static final class IntegerPairProvider implements Provider<PairResultCall<Integer, String, String, Pair<Integer, String>>> {
      private final DataComponent sessionModule;

      IntegerPairProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public PairResultCall<Integer, String, String, Pair<Integer, String>> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getPairResultCall());
      }
    }

    private static final class BooleanSearchProvider implements Provider<BooleanCall<Boolean, String, String, BookingCancellationRequest>> {
      private final DataComponent sessionModule;

      BooleanSearchProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public BooleanCall<Boolean, String, String, BookingCancellationRequest> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getAvailabilityCall());
      }
    }

    private static final class StringProvider implements Provider<LabelCall<BookingBilling, String, String, String>> {
      private final DataComponent sessionModule;

      StringProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public LabelCall<BookingBilling, String, String, String> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getWidgetCall());
      }
    }

    private static final class StringPairProvider implements Provider<LabelResultCall<BookingBilling, String, String, String>> {
      private final DataComponent sessionModule;

      StringPairProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public LabelResultCall<BookingBilling, String, String, String> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getLabelCall());
      }
    }

    private static final class ListProvider implements Provider<SummaryListCall<List<RestaurantMessage>, String, String, String>> {
      private final DataComponent sessionModule;

      ListProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public SummaryListCall<List<RestaurantMessage>, String, String, String> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getSummaryList());
      }
    }

    private static final class StringListProvider implements Provider<ListCall<List<PhoneCountry>, String, String, String>> {
      private final DataComponent sessionModule;

      StringListProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public ListCall<List<PhoneCountry>, String, String, String> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getItemList());
      }
    }

    private static final class DateListProvider implements Provider<DateListCall<List<IdentifiedCloseOut>, String, String, Date>> {
      private final DataComponent sessionModule;

      DateListProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public DateListCall<List<IdentifiedCloseOut>, String, String, Date> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getDateList());
      }
    }

    private static final class SearchTypeCountProvider implements Provider<CountCall<Booking, String, String, Integer>> {
      private final DataComponent sessionModule;

      SearchTypeCountProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public CountCall<Booking, String, String, Integer> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getCountCall());
      }
    }

    /**
     * get() returns the DataComponent session as a SessionStore. Both the main and login factories
     * receive this provider as networkStatusProvider.
     */
    private static final class NetworkStatusProvider implements Provider<SessionStore> {
      private final DataComponent sessionModule;

      NetworkStatusProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public SessionStore get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getSession());
      }
    }

    /**
     * The only provider backed by ServicesComponent. Its BookingFlowState reaches the main view
     * model factory as repositoryProvider.
     */
    private static final class AnalyticsRepositoryProvider implements Provider<BookingFlowState> {
      private final ServicesComponent servicesModule;

      AnalyticsRepositoryProvider(ServicesComponent servicesModule) {
        this.servicesModule = servicesModule;
      }

      @Override
      public BookingFlowState get() {
        return Preconditions.checkNotNullFromComponent(servicesModule.getAnalyticsRepository());
      }
    }

    /**
     * Supplies the AppStateHolder from the ModelComponent. All three view model factories take it,
     * so the view models share state through it whenever that component returns one holder.
     */
    private static final class StatesProvider implements Provider<AppStateHolder> {
      private final ModelComponent stateModule;

      StatesProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public AppStateHolder get() {
        return Preconditions.checkNotNullFromComponent(stateModule.getStates());
      }
    }

    /**
     * Supplies the credential call to the main and login factories.
     */
    private static final class CredentialProvider implements Provider<CredentialCall<UserRestaurant, String, String, Credential>> {
      private final DataComponent sessionModule;

      CredentialProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public CredentialCall<UserRestaurant, String, String, Credential> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getCredential());
      }
    }

    /**
     * Supplies the credential request call, which only the login-loading factory uses.
     */
    private static final class ResultProvider implements Provider<CredentialRequestCall<String, String, String, UserRestaurant>> {
      private final DataComponent sessionModule;

      ResultProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public CredentialRequestCall<String, String, String, UserRestaurant> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getCredentialRequest());
      }
    }

    /**
     * Each get() asks the DataComponent for the error flow again. injectActivity makes the same
     * getErrors call directly, so the activity and the view models observe one flow only when the
     * component returns the same object each time.
     */
    private static final class ErrorFlowProvider implements Provider<MutableSharedFlow<Exception>> {
      private final DataComponent sessionModule;

      ErrorFlowProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public MutableSharedFlow<Exception> get() {
        return Preconditions.checkNotNullFromComponent(sessionModule.getErrors());
      }
    }
  }

  /**
   * Injects a MainActivity using the application component it holds, and it holds no other state.
   * Every activity component therefore reaches the same view model objects through the parent's
   * memoized providers.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private ActivityComponentImpl(AppComponentImpl appComponent,
        MainActivity activityParamValue) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new ViewModelFactory for each injection, holding a fresh three-entry map whose
     * providers are the parent's memoized wrappers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getViewModels());
    }

    /**
     * Sets four members in order: the view model factory, the shared UI response flow, the error
     * flow fetched from the DataComponent at this moment, and the authorization service. A null
     * error flow fails here with a NullPointerException from checkNotNullFromComponent.
     */
    private MainActivity injectActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      MainActivity_MembersInjector.injectUiResponseStateFlow(instance, AppComponentImpl.getUiResponseStateFlow(appComponent));
      MainActivity_MembersInjector.injectErrors(instance, Preconditions.checkNotNullFromComponent(AppComponentImpl.getSessionModule(appComponent).getErrors()));
      MainActivity_MembersInjector.injectAuthService(instance, AppComponentImpl.getAuthService(appComponent));
      return instance;
    }

    /**
     * Map.of gives an unmodifiable map keyed by exactly these three classes. It throws on a null
     * value or a duplicate key, and neither can occur once initialize has run. Adding a view model
     * means adding a memoized provider in initialize, a static accessor, and a key-value pair
     * here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModels() {
      return Map.of(MainViewModel.class, AppComponentImpl.getMainViewModelProvider(appComponent), LoginViewModel.class, AppComponentImpl.getLoginViewModelProvider(appComponent), LoginLoadingViewModel.class, AppComponentImpl.getLoginLoadingViewModelProvider(appComponent));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectActivity(mainActivity);
    }
  }

  /**
   * A fresh instance comes from the parent's activity builder provider on each lookup, and it
   * carries only the parent component until activity() is called.
   */
  private static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    private ActivityComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityComponent activity(MainActivity activity) {
      // A null activity fails here with a NullPointerException before any component is built. Each
      // call yields a separate activity component that shares the same parent.
      Preconditions.checkNotNull(activity);
      return new ActivityComponentImpl(appComponent, activity);
    }
  }
}
