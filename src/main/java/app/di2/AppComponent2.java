package app.di2;

import androidx.lifecycle.ViewModel;

import application.ApplicationMembersInjector;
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
import collect.Maps;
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
import concurrency.CoroutineScope;
import concurrency.Dispatcher;
import app.di3.DataComponent;
import event.BookingEvent;
import floorplan.TableLayoutFactory;
import app.floorplan.TableLayoutState;
import flow.MutableResponseLiveData;
import inject.InstanceProvider;
import inject.Preconditions;
import inject.ScopedProvider;
import injector.Injector;
import injector.MapFactories;
import injector.MapFactory;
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
import net.openid.appauth.h_2;
import platform.AnalyticsRepository;
import platform.ConnectivityService;
import di.presenter.LoginLoadingViewModel;
import di.presenter.PresenterFactory;
import provider.Provider2;
import app.repository.SessionStore;
import services.ServicesComponent;
import app.booking.state.BookingViewState;
import app.tableplan.TablePlanUpdate;
import tuple.Pair;
import ui.ActivityMembersInjector;
import usecase.ApiCall;
import usecase.AvailabilityRepository;
import usecase.BookingCall;
import usecase.BookingService;
import usecase.BookingUseCase;
import usecase.BooleanCall;
import usecase.CountCall;
import usecase.CounterCall;
import usecase.CreateCustomerUseCase;
import usecase.CredentialCall;
import usecase.CredentialRequestCall;
import usecase.DateCall;
import usecase.DateListCall;
import usecase.EditPartySizeUseCase;
import usecase.IntCall;
import usecase.LabelCall;
import usecase.LabelResultCall;
import usecase.ListCall;
import usecase.PairCall;
import usecase.PairResultCall;
import usecase.SearchCategoriesCall;
import usecase.SettingCall;
import usecase.StringCall;
import usecase.SummaryListCall;
import usecase.SyncDateCall;
import usecase.TokenListCall;
import app.bookings.viewstate.AppStateHolder;
import app.bookings.viewstate.BookingState;
import app.bookings.viewstate.BookingVisibilityState;
import app.bookings.viewstate.CustomerSearchState;
import app.bookings.viewstate.DinerSelectionState;
import app.bookings.viewstate.TablePlanState;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class AppComponent2 {
  /**
   * Each call returns a new builder, and builders share no state with one another.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the inputs for one AppComponent. All eleven fields start as null and are filled only
   * through the setters below.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private MyApplication application;

    private ServicesComponent servicesComponent;

    private DataComponent dataComponent;

    private ModelComponent modelComponent;

    private CoroutineScope uiCoroutineScope;

    private ConnectivityService connectivityService;

    private FirebaseAnalytics firebaseAnalytics;

    private MutableResponseLiveData<BookingEvent> uiResponseStateFlow;

    private h_2 authService;

    private AuthenticationToken2 authenticationToken;

    private Dispatcher dispatcher;

    /**
     * setDomainComponent fills dataComponent, which reaches AppComponentImpl as sessionModule.
     * Like every setter here, it passes its argument through checkNotNull and returns the builder
     * so calls can chain. Calling a setter twice keeps the last value.
     */
    @Override
    public AppComponentBuilder setDomainComponent(DataComponent modul) {
      this.dataComponent = Preconditions.checkNotNull(modul);
      return this;
    }

    @Override
    public AppComponent build() {
      // Every one of the eleven builder inputs is passed through checkBuilderRequirement. The
      // component is constructed only after all eleven checks have run.
      Preconditions.checkBuilderRequirement(uiCoroutineScope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(connectivityService, ConnectivityService.class);
      Preconditions.checkBuilderRequirement(firebaseAnalytics, FirebaseAnalytics.class);
      Preconditions.checkBuilderRequirement(uiResponseStateFlow, MutableResponseLiveData.class);
      Preconditions.checkBuilderRequirement(authService, h_2.class);
      Preconditions.checkBuilderRequirement(authenticationToken, AuthenticationToken2.class);
      Preconditions.checkBuilderRequirement(dispatcher, Dispatcher.class);
      Preconditions.checkBuilderRequirement(application, MyApplication.class);
      Preconditions.checkBuilderRequirement(dataComponent, DataComponent.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      Preconditions.checkBuilderRequirement(modelComponent, ModelComponent.class);
      // DependencyProvider is created here on each build and has no setter. Its only use is
      // NavigationModule_Factory in initialize. The argument order must match the AppComponentImpl
      // constructor, which receives uiCoroutineScope as ioCoroutineScope and the application as
      // mapper.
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
    public AppComponentBuilder setAuthService(h_2 service) {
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
    public AppComponentBuilder setDispatcher(Dispatcher modul) {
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
        MutableResponseLiveData<BookingEvent> responseFlow) {
      this.uiResponseStateFlow = Preconditions.checkNotNull(responseFlow);
      return this;
    }
  }

  /**
   * The non-final provider fields are assigned only in initialize, so they stay null until the
   * constructor has run. Activity components read this class only through the static accessors
   * below.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final DataComponent sessionModule;

    private final h_2 authService;

    /**
     * Always this instance, so getSelf(impl) returns impl. The activity component builder provider
     * uses it to bind new builders to this component.
     */
    private final AppComponentImpl self = this;

    private final MutableResponseLiveData<BookingEvent> uiResponseStateFlow;

    private Provider2<ActivityComponent.Builder> activityComponentBuilderProvider;

    private Provider2<MyApplication> applicationProvider;

    private Provider2<AppStateHolder> statesProvider;

    private Provider2<SessionStore> networkStatusProvider;

    private Provider2<TablePlanState> tablePlanRestaurantProvider;

    private Provider2<TablePlanListener> stateModelsProvider;

    private Provider2<MainViewModel>
        viewModelFactoryProvider;

    private Provider2<ViewModel> viewModelFactoryProvider2;

    private Provider2<AnalyticsRepository> repositoryProvider;

    private Provider2<LoginViewModel> loginViewModelProvider;

    private Provider2<ViewModel> loginViewModelFactoryProvider2;

    private Provider2<LoginLoadingViewModel> loginLoadingViewModelProvider;

    private Provider2<ViewModel> loginLoadingViewModelFactoryProvider2;

    private Provider2<Dispatcher> dispatcherProvider;

    private Provider2<h_2> authServiceProvider;

    private Provider2<ConnectivityService> preferencesProvider;

    private Provider2<FirebaseAnalytics> analyticsProvider;

    private Provider2<CoroutineScope> eventsProvider;

    private Provider2<TableLayoutState> tableLayoutStateProvider;

    private Provider2<BookingViewState> tablePlanStateModelProvider;

    private Provider2<BookingState> editBookingStateModelProvider;

    private Provider2<BookingVisibilityState> sideNavigationStateModelProvider;

    private Provider2<CustomerSearchState> compactReservationCustomerSearchStateModelProvider;

    private Provider2<DinerSelectionState> numberOfDinersStateModelProvider;

    private Provider2<OutstandingPayments2> outstandingPaymentsProvider;

    private Provider2<AddBookingExtrasModel> addBookingExtrasProvider;

    private Provider2<BookingExtrasPaymentModel> paymentsBookingExtrasProvider;

    private Provider2<PaymentListModel> paymentsProvider;

    private Provider2<BookingPaymentModel> paymentExtraModelProvider;

    private Provider2<CardPaymentModel> paymentsAndExtrasCardModelProvider;

    private Provider2<CredentialCall<UserRestaurant, String, String, Credential>>
        credentialProvider;

    private Provider2<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>>
        searchResultsProvider;

    private Provider2<SearchCategoriesCall<SearchCategories, String, String>>
        searchCategoriesProvider;

    private Provider2<TokenListCall<List<IdentifiedCloseOut>, String, String, String>>
        entryListProvider;

    private Provider2<StringCall<String, String, String, String>> stringCallProvider;

    private Provider2<CounterCall<Customer2, String, String, Integer>> counterProvider;

    private Provider2<DateCall<AvailabilityResponse, String, String, Date>> dateCallProvider;

    private Provider2<ApiCall<AllocationPlan, String, String, TimeSlotRequest>> categoryListProvider;

    private Provider2<BookingUseCase<Booking, String, String, SaveBookingRequest>>
        widgetResultProvider;

    private Provider2<IntCall<Booking, String, String, Integer>> intCallProvider;

    private Provider2<SyncDateCall<ReallocationCounts, String, String, Date>> syncDateProvider;

    private Provider2<BookingService<Object, String, String, BookingOverrideRequest>>
        dataCallProvider;

    private Provider2<SettingCall<Booking, String, String, UpdateBookingRequest2>>
        settingCallProvider;

    private Provider2<EditPartySizeUseCase<Boolean, String, String, PartyBooking>> flagCallProvider;

    private Provider2<PairCall<Integer, String, String, Pair<Integer, String>>> pairCallProvider;

    private Provider2<BookingCall<Customer2, String, String, CustomerBooking>> bookingCallProvider;

    private Provider2<CreateCustomerUseCase<Customer2, String, String, CustomerBooking>>
        resultCallProvider;

    private Provider2<PairResultCall<Integer, String, String, Pair<Integer, String>>>
        pairResultCallProvider;

    private Provider2<BooleanCall<Boolean, String, String, BookingCancellationRequest>>
        availabilityCallProvider;

    private Provider2<LabelCall<BookingBilling, String, String, String>> widgetCallProvider;

    private Provider2<LabelResultCall<BookingBilling, String, String, String>>
        labelCallProvider;

    private Provider2<ListCall<List<PhoneCountry>, String, String, String>> itemListProvider;

    private Provider2<SummaryListCall<List<RestaurantMessage>, String, String, String>>
        summaryListProvider;

    private Provider2<DateListCall<List<IdentifiedCloseOut>, String, String, Date>>
        dateListProvider;

    private Provider2<CountCall<Booking, String, String, Integer>> countCallProvider;

    private Provider2<MutableResponseLiveData<Exception>> errorsProvider;

    private Provider2<MutableResponseLiveData<BookingEvent>> uiResponseStateFlowProvider;

    private Provider2<CredentialRequestCall<String, String, String, UserRestaurant>>
        credentialRequestProvider;

    private Provider2<AuthenticationToken2> tokenProvider;

    /**
     * The three final fields that activity components read are stored first. Every argument is
     * then forwarded unchanged to initialize.
     */
    private AppComponentImpl(DependencyProvider appModule, ServicesComponent servicesModule,
        DataComponent sessionModule, ModelComponent stateModule,
        CoroutineScope ioCoroutineScope, ConnectivityService preferences,
        FirebaseAnalytics analytics, MutableResponseLiveData<BookingEvent> uiResponseStateFlow,
        h_2 authService, AuthenticationToken2 token, Dispatcher dispatcher,
        MyApplication mapper) {

      this.uiResponseStateFlow = uiResponseStateFlow;
      this.sessionModule = sessionModule;
      this.authService = authService;
      initialize(appModule, servicesModule, sessionModule, stateModule, ioCoroutineScope, preferences, analytics, uiResponseStateFlow, authService, token, dispatcher, mapper);
    }

    static AppComponentImpl getSelf(AppComponentImpl impl) {
      return impl.self;
    }

    static DataComponent getSessionModule(AppComponentImpl impl) {
      return impl.sessionModule;
    }

    /**
     * These accessors return the ScopedProvider wrappers, not the underlying factories. The raw
     * Provider2 return type lets them be placed in the Provider2<ViewModel> map built by
     * getViewModels.
     */
    static Provider2 getLoginLoadingViewModelProvider(AppComponentImpl impl) {
      return impl.loginLoadingViewModelFactoryProvider2;
    }

    static Provider2 getLoginViewModelProvider(AppComponentImpl impl) {
      return impl.loginViewModelFactoryProvider2;
    }

    static Provider2 getMainViewModelProvider(AppComponentImpl impl) {
      return impl.viewModelFactoryProvider2;
    }

    static h_2 getAuthService(AppComponentImpl impl) {
      return impl.authService;
    }

    /**
     * Returns the same response flow that was passed to the builder. Every activity injected
     * through this component receives this one object.
     */
    static MutableResponseLiveData getUiResponseStateFlow(AppComponentImpl impl) {
      return impl.uiResponseStateFlow;
    }

    /**
     * A new map factory is built on every call. The first map holds the activity injectors and the
     * second is always empty.
     */
    private MapFactory<Object> getViewModelFactory() {
      return MapFactories.create(getActivityInjectors(), Maps.empty());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DependencyProvider appModule,
        final ServicesComponent servicesModule, final DataComponent sessionModule,
        final ModelComponent stateModule, CoroutineScope ioCoroutineScope,
        ConnectivityService preferences, FirebaseAnalytics analytics,
        MutableResponseLiveData<BookingEvent> uiResponseStateFlow, h_2 authService,
        AuthenticationToken2 token, Dispatcher dispatcher, MyApplication mapper) {
      // Each request builds a new activity component bound to this application component
      this.activityComponentBuilderProvider = new Provider2<ActivityComponent.Builder>() {
        @Override
        public ActivityComponent.Builder get() {
          return new ActivityComponentBuilder(getSelf(AppComponentImpl.this));
        }
      };
      this.tablePlanRestaurantProvider = new TablePlanRestaurantModelProvider(stateModule);
      // TableLayoutFactory.create takes tablePlanRestaurantProvider as it stands at this moment,
      // so the line above has to run first.
      this.tableLayoutStateProvider = TableLayoutFactory.create(tablePlanRestaurantProvider);
      // stateModelsProvider is the ScopedProvider wrapper around the table layout provider. Both
      // the main view model factory and injectApplication read the wrapper, never
      // tableLayoutStateProvider itself, so they go through the same ScopedProvider instance.
      this.stateModelsProvider = ScopedProvider.scoped(this.tableLayoutStateProvider);
      this.tablePlanStateModelProvider = new TablePlanStateModelProvider(stateModule);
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
      // searchResultsProvider is passed both to the main view model factory and to
      // PresenterFactory. Each get() asks the session component again through getProfileRecord.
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
      // errorsProvider feeds the main, login and login loading factories. Activities get their
      // errors from getErrors directly instead.
      this.errorsProvider = new ErrorFlowProvider(sessionModule);
      // InstanceProvider.of wraps the objects handed to the builder. Only these providers are
      // built from builder inputs rather than from a component getter.
      this.preferencesProvider = InstanceProvider.of(preferences);
      this.repositoryProvider = new AnalyticsRepositoryProvider(servicesModule);
      this.networkStatusProvider = new NetworkStatusProvider(sessionModule);
      this.analyticsProvider = InstanceProvider.of(analytics);
      this.applicationProvider = InstanceProvider.of(mapper);
      this.eventsProvider = InstanceProvider.of(ioCoroutineScope);
      this.uiResponseStateFlowProvider = InstanceProvider.of(uiResponseStateFlow);
      // statesProvider is shared by all three view model factories.
      this.statesProvider = new StatesProvider(stateModule);
      this.credentialProvider = new CredentialProvider(sessionModule);
      this.tokenProvider = InstanceProvider.of(token);
      // Every provider in this call must already be assigned above it. Java passes each field's
      // current value, so a provider assigned after this line would reach the factory as null. The
      // arguments are positional and must follow the parameter list of AppComponentFactory.create,
      // whatever the field names say. Several fields hold a type unlike their name:
      // preferencesProvider carries the ConnectivityService, networkStatusProvider the
      // SessionStore, eventsProvider the coroutine scope and applicationProvider the
      // MyApplication. Match by declared type when adding or moving an argument.
      this.viewModelFactoryProvider = AppComponentFactory.create(this.tablePlanStateModelProvider, this.stateModelsProvider, this.editBookingStateModelProvider, this.sideNavigationStateModelProvider, UniversalSearchStateModel_Factory.create(), CompactBookingProcessStateModel_Factory.create(), FullBookingProcessStateModel_Factory.create(), this.compactReservationCustomerSearchStateModelProvider, this.numberOfDinersStateModelProvider, TimesPromotionsDurationStateModel_Factory.create(), CustomerSearchStateModel_Factory.create(), EditCustomerDetailsStateModel_Factory.create(), CustomerDetailsStateModel_Factory.create(), TopDropDownPanelStateModel_Factory.create(), WalkInBookingProcessStateModel_Factory.create(), CancelBookingStateModel_Factory.create(), this.outstandingPaymentsProvider, this.addBookingExtrasProvider, this.paymentsBookingExtrasProvider, this.paymentsProvider, this.paymentExtraModelProvider, this.paymentsAndExtrasCardModelProvider, this.searchResultsProvider, this.searchCategoriesProvider, this.entryListProvider, this.stringCallProvider, this.counterProvider, this.dateCallProvider, this.categoryListProvider, this.widgetResultProvider, this.intCallProvider, this.syncDateProvider, this.dataCallProvider, this.settingCallProvider, this.flagCallProvider, this.pairCallProvider, this.bookingCallProvider, this.resultCallProvider, this.pairResultCallProvider, this.availabilityCallProvider, this.widgetCallProvider, this.labelCallProvider, this.itemListProvider, this.summaryListProvider, this.dateListProvider, this.countCallProvider, this.errorsProvider, this.preferencesProvider, this.repositoryProvider, this.networkStatusProvider, this.analyticsProvider, this.applicationProvider, this.eventsProvider, this.uiResponseStateFlowProvider, this.statesProvider, this.credentialProvider, this.tokenProvider);
      // The accessor getMainViewModelProvider returns this wrapper, not the raw factory. Every
      // activity component built from this application component therefore receives the same
      // ScopedProvider instance.
      this.viewModelFactoryProvider2 = ScopedProvider.scoped(this.viewModelFactoryProvider);
      this.authServiceProvider = InstanceProvider.of(authService);
      this.dispatcherProvider = InstanceProvider.of(dispatcher);
      // This call also reads its providers when it runs, so authServiceProvider and
      // dispatcherProvider, set just above, must stay above it. appModule is used only here,
      // through NavigationModule_Factory. The credential, analytics, session, table plan state,
      // events, errors, states and token providers passed here are the same objects the main view
      // model factory received. Both factories therefore share one provider instance for each of
      // them.
      this.loginViewModelProvider = LoginViewModelFactory.create(this.credentialProvider, NavigationModule_Factory.create(appModule), this.analyticsProvider, this.networkStatusProvider, this.tablePlanStateModelProvider, this.eventsProvider, this.authServiceProvider, this.errorsProvider, this.statesProvider, this.tokenProvider, dispatcherProvider);
      // getLoginViewModelProvider hands out this wrapper, so all activity components share it
      // rather than the raw LoginViewModelFactory result.
      this.loginViewModelFactoryProvider2 = ScopedProvider.scoped(this.loginViewModelProvider);
      this.credentialRequestProvider = new ResultProvider(sessionModule);
      // credentialRequestProvider is assigned on the line above and used only here.
      // searchResultsProvider, errorsProvider and statesProvider are the same instances already
      // given to the other factories. Moving this call above any of those assignments would pass
      // null.
      this.loginLoadingViewModelProvider = PresenterFactory.create(this.credentialRequestProvider, this.searchResultsProvider, this.errorsProvider, this.statesProvider);
      // getLoginLoadingViewModelProvider hands out this wrapper, so all activity components share
      // it rather than the raw PresenterFactory result.
      this.loginLoadingViewModelFactoryProvider2 = ScopedProvider.scoped(this.loginLoadingViewModelProvider);
    }

    /**
     * Delegates to injectApplication, which sets the injectors map and then the table plan
     * listener.
     */
    @Override
    public void inject(MyApplication myApplication) {
      injectApplication(myApplication);
    }

    private Map<Class<?>, Provider2<Injector.Factory<?>>> getActivityInjectors() {
      // Only MainActivity has an entry, so no other activity class can be looked up in this map.
      // The raw cast is needed because Java generics are invariant, and the compiler rejects
      // Provider2<ActivityComponent.Builder> where Provider2<Injector.Factory<?>> is declared. The
      // element type is erased and not checked at runtime, so any mismatch would show only where a
      // map value is used.
      return Maps.<Class<?>, Provider2<Injector.Factory<?>>>singleton(MainActivity.class, (Provider2) activityComponentBuilderProvider);
    }

    /**
     * Injectors are set before the listener. Each call builds a fresh map factory through
     * getViewModelFactory, but the listener always comes from the scoped stateModelsProvider.
     */
    private MyApplication injectApplication(MyApplication instance) {
      ApplicationMembersInjector.injectInjectors(instance, getViewModelFactory());
      ApplicationMembersInjector.injectListener(instance, stateModelsProvider.get());
      return instance;
    }

    /**
     * Each provider below asks the ModelComponent again on every get() and keeps no result of its
     * own. The returned value goes through checkNotNullValue before it is handed out.
     */
    private static final class TablePlanRestaurantModelProvider implements Provider2<TablePlanState> {
      private final ModelComponent stateModule;

      TablePlanRestaurantModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public TablePlanState get() {
        return Preconditions.checkNotNullValue(stateModule.getTablePlanRestaurantModel());
      }
    }

    private static final class TablePlanStateModelProvider implements Provider2<BookingViewState> {
      private final ModelComponent stateModule;

      TablePlanStateModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public BookingViewState get() {
        return Preconditions.checkNotNullValue(stateModule.getTablePlanStateModel());
      }
    }

    private static final class EditBookingStateModelProvider implements Provider2<BookingState> {
      private final ModelComponent stateModule;

      EditBookingStateModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public BookingState get() {
        return Preconditions.checkNotNullValue(stateModule.getEditBookingStateModel());
      }
    }

    private static final class SideNavigationStateModelProvider implements Provider2<BookingVisibilityState> {
      private final ModelComponent stateModule;

      SideNavigationStateModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public BookingVisibilityState get() {
        return Preconditions.checkNotNullValue(stateModule.getSideNavigationStateModel());
      }
    }

    private static final class CompactReservationCustomerSearchStateModelProvider implements Provider2<CustomerSearchState> {
      private final ModelComponent stateModule;

      CompactReservationCustomerSearchStateModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public CustomerSearchState get() {
        return Preconditions.checkNotNullValue(stateModule.getCompactReservationCustomerSearchStateModel());
      }
    }

    private static final class NumberOfDinersStateModelProvider implements Provider2<DinerSelectionState> {
      private final ModelComponent stateModule;

      NumberOfDinersStateModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public DinerSelectionState get() {
        return Preconditions.checkNotNullValue(stateModule.getNumberOfDinersStateModel());
      }
    }

    private static final class OutstandingPaymentsProvider implements Provider2<OutstandingPayments2> {
      private final ModelComponent stateModule;

      OutstandingPaymentsProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public OutstandingPayments2 get() {
        return Preconditions.checkNotNullValue(stateModule.getOutstandingPayments());
      }
    }

    private static final class AddBookingExtrasProvider implements Provider2<AddBookingExtrasModel> {
      private final ModelComponent stateModule;

      AddBookingExtrasProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public AddBookingExtrasModel get() {
        return Preconditions.checkNotNullValue(stateModule.getAddBookingExtras());
      }
    }

    private static final class PaymentsBookingExtrasProvider implements Provider2<BookingExtrasPaymentModel> {
      private final ModelComponent stateModule;

      PaymentsBookingExtrasProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public BookingExtrasPaymentModel get() {
        return Preconditions.checkNotNullValue(stateModule.getPaymentsBookingExtras());
      }
    }

    private static final class PaymentsProvider implements Provider2<PaymentListModel> {
      private final ModelComponent stateModule;

      PaymentsProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public PaymentListModel get() {
        return Preconditions.checkNotNullValue(stateModule.getPayments());
      }
    }

    private static final class PaymentExtraModelProvider implements Provider2<BookingPaymentModel> {
      private final ModelComponent stateModule;

      PaymentExtraModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public BookingPaymentModel get() {
        return Preconditions.checkNotNullValue(stateModule.getPaymentExtraModel());
      }
    }

    private static final class PaymentsAndExtrasCardModelProvider implements Provider2<CardPaymentModel> {
      private final ModelComponent stateModule;

      PaymentsAndExtrasCardModelProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public CardPaymentModel get() {
        return Preconditions.checkNotNullValue(stateModule.getPaymentsAndExtrasCardModel());
      }
    }

    /**
     * Each provider below asks the DataComponent again on every get() and keeps no result. Getter
     * names often differ from the class names; getProfileRecord backs SearchResultsProvider, for
     * example. The returned value goes through checkNotNullValue.
     */
    private static final class SearchResultsProvider implements Provider2<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> {
      private final DataComponent sessionModule;

      SearchResultsProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public AvailabilityRepository<TablePlanState, String, TablePlanUpdate> get() {
        return Preconditions.checkNotNullValue(sessionModule.getProfileRecord());
      }
    }

    private static final class SearchCategoriesProvider implements Provider2<SearchCategoriesCall<SearchCategories, String, String>> {
      private final DataComponent sessionModule;

      SearchCategoriesProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public SearchCategoriesCall<SearchCategories, String, String> get() {
        return Preconditions.checkNotNullValue(sessionModule.getSearchCategories());
      }
    }

    private static final class BookingListProvider implements Provider2<TokenListCall<List<IdentifiedCloseOut>, String, String, String>> {
      private final DataComponent sessionModule;

      BookingListProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public TokenListCall<List<IdentifiedCloseOut>, String, String, String> get() {
        return Preconditions.checkNotNullValue(sessionModule.getEntryList());
      }
    }

    private static final class SearchStringsProvider implements Provider2<StringCall<String, String, String, String>> {
      private final DataComponent sessionModule;

      SearchStringsProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public StringCall<String, String, String, String> get() {
        return Preconditions.checkNotNullValue(sessionModule.getStringCall());
      }
    }

    private static final class SearchIntegerProvider implements Provider2<CounterCall<Customer2, String, String, Integer>> {
      private final DataComponent sessionModule;

      SearchIntegerProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public CounterCall<Customer2, String, String, Integer> get() {
        return Preconditions.checkNotNullValue(sessionModule.getCounter());
      }
    }

    private static final class DateProvider implements Provider2<DateCall<AvailabilityResponse, String, String, Date>> {
      private final DataComponent sessionModule;

      DateProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public DateCall<AvailabilityResponse, String, String, Date> get() {
        return Preconditions.checkNotNullValue(sessionModule.getDateCall());
      }
    }

    private static final class BookingOptionsProvider implements Provider2<ApiCall<AllocationPlan, String, String, TimeSlotRequest>> {
      private final DataComponent sessionModule;

      BookingOptionsProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public ApiCall<AllocationPlan, String, String, TimeSlotRequest> get() {
        return Preconditions.checkNotNullValue(sessionModule.getCategoryList());
      }
    }

    private static final class SessionDataProvider implements Provider2<BookingUseCase<Booking, String, String, SaveBookingRequest>> {
      private final DataComponent sessionModule;

      SessionDataProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public BookingUseCase<Booking, String, String, SaveBookingRequest> get() {
        return Preconditions.checkNotNullValue(sessionModule.getWidgetResult());
      }
    }

    private static final class SearchIntegerListProvider implements Provider2<IntCall<Booking, String, String, Integer>> {
      private final DataComponent sessionModule;

      SearchIntegerListProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public IntCall<Booking, String, String, Integer> get() {
        return Preconditions.checkNotNullValue(sessionModule.getIntCall());
      }
    }

    private static final class DatePromptProvider implements Provider2<SyncDateCall<ReallocationCounts, String, String, Date>> {
      private final DataComponent sessionModule;

      DatePromptProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public SyncDateCall<ReallocationCounts, String, String, Date> get() {
        return Preconditions.checkNotNullValue(sessionModule.getSyncDate());
      }
    }

    private static final class SessionStateProvider implements Provider2<BookingService<Object, String, String, BookingOverrideRequest>> {
      private final DataComponent sessionModule;

      SessionStateProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public BookingService<Object, String, String, BookingOverrideRequest> get() {
        return Preconditions.checkNotNullValue(sessionModule.getDataCall());
      }
    }

    private static final class SessionPayloadProvider implements Provider2<SettingCall<Booking, String, String, UpdateBookingRequest2>> {
      private final DataComponent sessionModule;

      SessionPayloadProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public SettingCall<Booking, String, String, UpdateBookingRequest2> get() {
        return Preconditions.checkNotNullValue(sessionModule.getSettingCall());
      }
    }

    private static final class BooleanProvider implements Provider2<EditPartySizeUseCase<Boolean, String, String, PartyBooking>> {
      private final DataComponent sessionModule;

      BooleanProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public EditPartySizeUseCase<Boolean, String, String, PartyBooking> get() {
        return Preconditions.checkNotNullValue(sessionModule.getFlagCall());
      }
    }

    private static final class IntegerProvider implements Provider2<PairCall<Integer, String, String, Pair<Integer, String>>> {
      private final DataComponent sessionModule;

      IntegerProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public PairCall<Integer, String, String, Pair<Integer, String>> get() {
        return Preconditions.checkNotNullValue(sessionModule.getPairCall());
      }
    }

    private static final class CredentialsProvider implements Provider2<BookingCall<Customer2, String, String, CustomerBooking>> {
      private final DataComponent sessionModule;

      CredentialsProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public BookingCall<Customer2, String, String, CustomerBooking> get() {
        return Preconditions.checkNotNullValue(sessionModule.getBookingCall());
      }
    }

    private static final class SearchTypeProvider implements Provider2<CreateCustomerUseCase<Customer2, String, String, CustomerBooking>> {
      private final DataComponent sessionModule;

      SearchTypeProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public CreateCustomerUseCase<Customer2, String, String, CustomerBooking> get() {
        return Preconditions.checkNotNullValue(sessionModule.getResultCall());
      }
    }

    private static final class IntegerPairProvider implements Provider2<PairResultCall<Integer, String, String, Pair<Integer, String>>> {
      private final DataComponent sessionModule;

      IntegerPairProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public PairResultCall<Integer, String, String, Pair<Integer, String>> get() {
        return Preconditions.checkNotNullValue(sessionModule.getPairResultCall());
      }
    }

    private static final class BooleanSearchProvider implements Provider2<BooleanCall<Boolean, String, String, BookingCancellationRequest>> {
      private final DataComponent sessionModule;

      BooleanSearchProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public BooleanCall<Boolean, String, String, BookingCancellationRequest> get() {
        return Preconditions.checkNotNullValue(sessionModule.getAvailabilityCall());
      }
    }

    private static final class StringProvider implements Provider2<LabelCall<BookingBilling, String, String, String>> {
      private final DataComponent sessionModule;

      StringProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public LabelCall<BookingBilling, String, String, String> get() {
        return Preconditions.checkNotNullValue(sessionModule.getWidgetCall());
      }
    }

    private static final class StringPairProvider implements Provider2<LabelResultCall<BookingBilling, String, String, String>> {
      private final DataComponent sessionModule;

      StringPairProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public LabelResultCall<BookingBilling, String, String, String> get() {
        return Preconditions.checkNotNullValue(sessionModule.getLabelCall());
      }
    }

    private static final class ListProvider implements Provider2<SummaryListCall<List<RestaurantMessage>, String, String, String>> {
      private final DataComponent sessionModule;

      ListProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public SummaryListCall<List<RestaurantMessage>, String, String, String> get() {
        return Preconditions.checkNotNullValue(sessionModule.getSummaryList());
      }
    }

    private static final class StringListProvider implements Provider2<ListCall<List<PhoneCountry>, String, String, String>> {
      private final DataComponent sessionModule;

      StringListProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public ListCall<List<PhoneCountry>, String, String, String> get() {
        return Preconditions.checkNotNullValue(sessionModule.getItemList());
      }
    }

    private static final class DateListProvider implements Provider2<DateListCall<List<IdentifiedCloseOut>, String, String, Date>> {
      private final DataComponent sessionModule;

      DateListProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public DateListCall<List<IdentifiedCloseOut>, String, String, Date> get() {
        return Preconditions.checkNotNullValue(sessionModule.getDateList());
      }
    }

    private static final class SearchTypeCountProvider implements Provider2<CountCall<Booking, String, String, Integer>> {
      private final DataComponent sessionModule;

      SearchTypeCountProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public CountCall<Booking, String, String, Integer> get() {
        return Preconditions.checkNotNullValue(sessionModule.getCountCall());
      }
    }

    private static final class NetworkStatusProvider implements Provider2<SessionStore> {
      private final DataComponent sessionModule;

      NetworkStatusProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public SessionStore get() {
        return Preconditions.checkNotNullValue(sessionModule.getSession());
      }
    }

    /**
     * This is the only provider backed by the ServicesComponent. It asks for the analytics
     * repository on each get() and checks the result with checkNotNullValue.
     */
    private static final class AnalyticsRepositoryProvider implements Provider2<AnalyticsRepository> {
      private final ServicesComponent servicesModule;

      AnalyticsRepositoryProvider(ServicesComponent servicesModule) {
        this.servicesModule = servicesModule;
      }

      @Override
      public AnalyticsRepository get() {
        return Preconditions.checkNotNullValue(servicesModule.getAnalyticsRepository());
      }
    }

    private static final class StatesProvider implements Provider2<AppStateHolder> {
      private final ModelComponent stateModule;

      StatesProvider(ModelComponent stateModule) {
        this.stateModule = stateModule;
      }

      @Override
      public AppStateHolder get() {
        return Preconditions.checkNotNullValue(stateModule.getStates());
      }
    }

    private static final class CredentialProvider implements Provider2<CredentialCall<UserRestaurant, String, String, Credential>> {
      private final DataComponent sessionModule;

      CredentialProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public CredentialCall<UserRestaurant, String, String, Credential> get() {
        return Preconditions.checkNotNullValue(sessionModule.getCredential());
      }
    }

    private static final class ResultProvider implements Provider2<CredentialRequestCall<String, String, String, UserRestaurant>> {
      private final DataComponent sessionModule;

      ResultProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public CredentialRequestCall<String, String, String, UserRestaurant> get() {
        return Preconditions.checkNotNullValue(sessionModule.getCredentialRequest());
      }
    }

    private static final class ErrorFlowProvider implements Provider2<MutableResponseLiveData<Exception>> {
      private final DataComponent sessionModule;

      ErrorFlowProvider(DataComponent sessionModule) {
        this.sessionModule = sessionModule;
      }

      @Override
      public MutableResponseLiveData<Exception> get() {
        return Preconditions.checkNotNullValue(sessionModule.getErrors());
      }
    }
  }

  /**
   * Keeps no providers of its own and reaches every dependency through the application component's
   * static accessors.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private ActivityComponentImpl(AppComponentImpl appComponent,
        MainActivity activityParamValue) {
      this.appComponent = appComponent;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getViewModels());
    }

    /**
     * A new ViewModelFactory is created for each injected activity. Its map points at the scoped
     * providers owned by the application component, so separate activities still share those
     * providers.
     */
    private MainActivity injectActivity(MainActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ActivityMembersInjector.injectUiResponseStateFlow(instance, AppComponentImpl.getUiResponseStateFlow(appComponent));
      // The errors value is fetched straight from the session component's getErrors on every
      // injection, not through errorsProvider. Its result is passed through checkNotNullValue
      // before it is injected.
      ActivityMembersInjector.injectErrors(instance, Preconditions.checkNotNullValue(AppComponentImpl.getSessionModule(appComponent).getErrors()));
      ActivityMembersInjector.injectAuthService(instance, AppComponentImpl.getAuthService(appComponent));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider2<ViewModel>> getViewModels() {
      // The map is keyed by view model class and has exactly three entries. Each value is the
      // scoped wrapper from the application component, not the raw factory.
      return Maps.ofThree(MainViewModel.class, AppComponentImpl.getMainViewModelProvider(appComponent), LoginViewModel.class, AppComponentImpl.getLoginViewModelProvider(appComponent), LoginLoadingViewModel.class, AppComponentImpl.getLoginLoadingViewModelProvider(appComponent));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectActivity(mainActivity);
    }
  }

  /**
   * Holds only the application component. activityComponentBuilderProvider creates a new one of
   * these on each get().
   */
  private static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    private ActivityComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The activity is checked with checkNotNull before the activity component is created.
     */
    @Override
    public ActivityComponent activity(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityComponentImpl(appComponent, activity);
    }
  }
}
