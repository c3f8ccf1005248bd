package app.main;

import com.renvirel.resdiaryplus.models.authentication.AuthenticationToken;

import app.booking.model.AddBookingExtrasModel;
import app.booking.model.BookingExtrasPaymentModel;
import app.booking.model.BookingPaymentModel;
import app.booking.model.CardPaymentModel;
import app.booking.model.IdentifiedCloseOut;
import booking.OutstandingPaymentsModel;
import app.model.booking.PartyBooking;
import app.booking.model.PaymentListModel;
import app.booking.model.PhoneCountry;
import app.model.booking.ReallocationCounts;
import app.booking.model.RestaurantMessage;
import app.booking.model.UserRestaurant;

import cg.e_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvirel.resdiaryplus.MyApplication;
import com.renvirel.resdiaryplus.models.authentication.Credential;
import com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel;
import com.renvirel.resdiaryplus.models.stateModels.TopDropDownPanelStateModel;
import com.renvirel.resdiaryplus.models.stateModels.UniversalSearchStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerSearchStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditCustomerDetailsStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel;
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories;

import event.BookingEvent;

import ii.N_2;

import java.util.Date;
import java.util.List;

import app.model.booking.AllocationPlan;
import app.booking.model.AvailabilityResponse;
import app.model.booking.Booking;
import app.model.booking.BookingBilling;
import app.booking.model.BookingCancellationRequest;
import app.model.booking.BookingOverrideRequest;
import com.renvirel.resdiaryplus.models.bookings.Customer;
import app.model.booking.CustomerBooking;
import app.model.booking.SaveBookingRequest;
import app.model.booking.TimeSlotRequest;
import model.UpdateBookingRequest;

import network.NetworkService;

import app.repository.SessionStore;

import service.BookingFlowState;
import service.ConnectivityService;

import app.booking.state.BookingViewState;

import app.tableplan.TablePlanUpdate;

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
import app.bookings.viewstate.DinerSelectionState;
import viewstate.RestaurantConfig;
import app.bookings.viewstate.TablePlanState;

import zg.a_2;

/**
 * Factory for MainViewModel that holds one provider per dependency and resolves them only when
 * get() is called. Creating the factory therefore builds none of the dependencies. The same 57
 * dependencies appear in the same order in the fields, the constructor, create, createComponent
 * and get. A new dependency has to be added at the matching position in all five.
 */
public final class AppComponentFactory implements e_2<MainViewModel> {
    private final a_2<SessionStore> sessionStoreProvider;
    private final a_2<BookingViewState> bookingViewStateProvider;
    private final a_2<BookingState> bookingStateProvider;
    private final a_2<BookingVisibilityState> bookingVisibilityStateProvider;
    private final a_2<UniversalSearchStateModel> universalSearchStateModelProvider;
    private final a_2<CompactBookingProcessStateModel> compactBookingProcessStateModelProvider;
    private final a_2<FullBookingProcessStateModel> fullBookingProcessStateModelProvider;
    private final a_2<DinerSelectionState> dinerSelectionStateProvider;
    private final a_2<TablePlanState> tablePlanStateProvider;
    private final a_2<TimesPromotionsDurationStateModel> timesPromotionsDurationStateModelProvider;
    private final a_2<CustomerSearchStateModel> customerSearchStateModelProvider;
    private final a_2<EditCustomerDetailsStateModel> editCustomerDetailsStateModelProvider;
    private final a_2<CustomerDetailsStateModel> customerDetailsStateModelProvider;
    private final a_2<TopDropDownPanelStateModel> topDropDownPanelStateModelProvider;
    private final a_2<WalkInBookingProcessStateModel> walkInBookingProcessStateModelProvider;
    private final a_2<CancelBookingStateModel> cancelBookingStateModelProvider;
    private final a_2<AddBookingExtrasModel> addBookingExtrasModelProvider;
    private final a_2<BookingExtrasPaymentModel> bookingExtrasPaymentModelProvider;
    private final a_2<BookingPaymentModel> bookingPaymentModelProvider;
    private final a_2<CardPaymentModel> cardPaymentModelProvider;
    private final a_2<PaymentListModel> paymentListModelProvider;
    private final a_2<OutstandingPaymentsModel> outstandingPaymentsModelProvider;
    private final a_2<AvailabilityRepository<RestaurantConfig, String, TablePlanUpdate>> availabilityRepositoryProvider;
    private final a_2<SearchCategoriesCall<SearchCategories, String, String>> searchCategoriesCallProvider;
    private final a_2<TokenListCall<List<IdentifiedCloseOut>, String, String, String>> tokenListCallProvider;
    private final a_2<StringCall<String, String, String, String>> stringCallProvider;
    private final a_2<CounterCall<Customer, String, String, Integer>> counterCallProvider;
    private final a_2<SyncDateCall<ReallocationCounts, String, String, Date>> syncDateCallProvider;
    private final a_2<ApiCall<AllocationPlan, String, String, TimeSlotRequest>> apiCallProvider;
    private final a_2<SettingCall<Booking, String, String, UpdateBookingRequest>> settingCallProvider;
    private final a_2<IntCall<Booking, String, String, Integer>> intCallProvider;
    private final a_2<DateCall<AvailabilityResponse, String, String, Date>> dateCallProvider;
    private final a_2<BookingService<Object, String, String, BookingOverrideRequest>> bookingServiceProvider;
    private final a_2<BookingUseCase<Booking, String, String, SaveBookingRequest>> bookingUseCaseProvider;
    private final a_2<BooleanCall<Boolean, String, String, BookingCancellationRequest>> booleanCallProvider;
    /**
     * pairCallProvider and pairResultCallProvider take identical type arguments and differ only in
     * the outer interface. Keep them apart when reordering.
     */
    private final a_2<PairCall<Integer, String, String, Ag.t_2<Integer, String>>> pairCallProvider;
    private final a_2<BookingCall<Customer, String, String, CustomerBooking>> bookingCallProvider;
    private final a_2<CreateCustomerUseCase<Customer, String, String, CustomerBooking>> createCustomerUseCaseProvider;
    private final a_2<PairResultCall<Integer, String, String, Ag.t_2<Integer, String>>> pairResultCallProvider;
    private final a_2<EditPartySizeUseCase<Boolean, String, String, PartyBooking>> editPartySizeUseCaseProvider;
    /**
     * labelCallProvider and labelResultCallProvider take identical type arguments and differ only
     * in the outer interface. Keep them apart when reordering.
     */
    private final a_2<LabelCall<BookingBilling, String, String, String>> labelCallProvider;
    private final a_2<LabelResultCall<BookingBilling, String, String, String>> labelResultCallProvider;
    private final a_2<SummaryListCall<List<RestaurantMessage>, String, String, String>> summaryListCallProvider;
    private final a_2<ListCall<List<PhoneCountry>, String, String, String>> listCallProvider;
    private final a_2<DateListCall<List<IdentifiedCloseOut>, String, String, Date>> dateListCallProvider;
    private final a_2<CountCall<Booking, String, String, Integer>> countCallProvider;
    /**
     * These two fields share the li.t_2 type and differ only in the type argument: Exception here
     * and BookingEvent below. Keep each one bound to its own parameter when reordering.
     */
    private final a_2<li.t_2<Exception>> errorEventsProvider;
    private final a_2<BookingFlowState> bookingFlowStateProvider;
    private final a_2<ConnectivityService> connectivityServiceProvider;
    private final a_2<NetworkService> networkServiceProvider;
    private final a_2<FirebaseAnalytics> firebaseAnalyticsProvider;
    private final a_2<MyApplication> applicationProvider;
    private final a_2<N_2> scopeProvider;
    private final a_2<li.t_2<BookingEvent>> bookingEventsProvider;
    private final a_2<AppStateHolder> appStateHolderProvider;
    private final a_2<CredentialCall<UserRestaurant, String, String, Credential>> credentialCallProvider;
    private final a_2<AuthenticationToken> authenticationTokenProvider;

    /**
     * Only stores the providers: no get() is called and nothing is checked. A null provider is
     * accepted here and only shows up as a NullPointerException on the first get().
     */
    public AppComponentFactory(a_2<SessionStore> sessionStoreProvider,
            a_2<BookingViewState> bookingViewStateProvider,
            a_2<BookingState> bookingStateProvider,
            a_2<BookingVisibilityState> bookingVisibilityStateProvider,
            a_2<UniversalSearchStateModel> universalSearchStateModelProvider,
            a_2<CompactBookingProcessStateModel> compactBookingProcessStateModelProvider,
            a_2<FullBookingProcessStateModel> fullBookingProcessStateModelProvider,
            a_2<DinerSelectionState> dinerSelectionStateProvider,
            a_2<TablePlanState> tablePlanStateProvider,
            a_2<TimesPromotionsDurationStateModel> timesPromotionsDurationStateModelProvider,
            a_2<CustomerSearchStateModel> customerSearchStateModelProvider,
            a_2<EditCustomerDetailsStateModel> editCustomerDetailsStateModelProvider,
            a_2<CustomerDetailsStateModel> customerDetailsStateModelProvider,
            a_2<TopDropDownPanelStateModel> topDropDownPanelStateModelProvider,
            a_2<WalkInBookingProcessStateModel> walkInBookingProcessStateModelProvider,
            a_2<CancelBookingStateModel> cancelBookingStateModelProvider,
            a_2<AddBookingExtrasModel> addBookingExtrasModelProvider,
            a_2<BookingExtrasPaymentModel> bookingExtrasPaymentModelProvider,
            a_2<BookingPaymentModel> bookingPaymentModelProvider,
            a_2<CardPaymentModel> cardPaymentModelProvider,
            a_2<PaymentListModel> paymentListModelProvider,
            a_2<OutstandingPaymentsModel> outstandingPaymentsModelProvider,
            a_2<AvailabilityRepository<RestaurantConfig, String, TablePlanUpdate>> availabilityRepositoryProvider,
            a_2<SearchCategoriesCall<SearchCategories, String, String>> searchCategoriesCallProvider,
            a_2<TokenListCall<List<IdentifiedCloseOut>, String, String, String>> tokenListCallProvider,
            a_2<StringCall<String, String, String, String>> stringCallProvider,
            a_2<CounterCall<Customer, String, String, Integer>> counterCallProvider,
            a_2<SyncDateCall<ReallocationCounts, String, String, Date>> syncDateCallProvider,
            a_2<ApiCall<AllocationPlan, String, String, TimeSlotRequest>> apiCallProvider,
            a_2<SettingCall<Booking, String, String, UpdateBookingRequest>> settingCallProvider,
            a_2<IntCall<Booking, String, String, Integer>> intCallProvider,
            a_2<DateCall<AvailabilityResponse, String, String, Date>> dateCallProvider,
            a_2<BookingService<Object, String, String, BookingOverrideRequest>> bookingServiceProvider,
            a_2<BookingUseCase<Booking, String, String, SaveBookingRequest>> bookingUseCaseProvider,
            a_2<BooleanCall<Boolean, String, String, BookingCancellationRequest>> booleanCallProvider,
            a_2<PairCall<Integer, String, String, Ag.t_2<Integer, String>>> pairCallProvider,
            a_2<BookingCall<Customer, String, String, CustomerBooking>> bookingCallProvider,
            a_2<CreateCustomerUseCase<Customer, String, String, CustomerBooking>> createCustomerUseCaseProvider,
            a_2<PairResultCall<Integer, String, String, Ag.t_2<Integer, String>>> pairResultCallProvider,
            a_2<EditPartySizeUseCase<Boolean, String, String, PartyBooking>> editPartySizeUseCaseProvider,
            a_2<LabelCall<BookingBilling, String, String, String>> labelCallProvider,
            a_2<LabelResultCall<BookingBilling, String, String, String>> labelResultCallProvider,
            a_2<SummaryListCall<List<RestaurantMessage>, String, String, String>> summaryListCallProvider,
            a_2<ListCall<List<PhoneCountry>, String, String, String>> listCallProvider,
            a_2<DateListCall<List<IdentifiedCloseOut>, String, String, Date>> dateListCallProvider,
            a_2<CountCall<Booking, String, String, Integer>> countCallProvider,
            a_2<li.t_2<Exception>> errorEventsProvider,
            a_2<BookingFlowState> bookingFlowStateProvider,
            a_2<ConnectivityService> connectivityServiceProvider,
            a_2<NetworkService> networkServiceProvider,
            a_2<FirebaseAnalytics> firebaseAnalyticsProvider,
            a_2<MyApplication> applicationProvider,
            a_2<N_2> scopeProvider,
            a_2<li.t_2<BookingEvent>> bookingEventsProvider,
            a_2<AppStateHolder> appStateHolderProvider,
            a_2<CredentialCall<UserRestaurant, String, String, Credential>> credentialCallProvider,
            a_2<AuthenticationToken> authenticationTokenProvider) {
        // The assignment order has no effect, since nothing is resolved in the constructor.
        this.sessionStoreProvider = sessionStoreProvider;
        this.bookingViewStateProvider = bookingViewStateProvider;
        this.bookingStateProvider = bookingStateProvider;
        this.bookingVisibilityStateProvider = bookingVisibilityStateProvider;
        this.universalSearchStateModelProvider = universalSearchStateModelProvider;
        this.compactBookingProcessStateModelProvider = compactBookingProcessStateModelProvider;
        this.fullBookingProcessStateModelProvider = fullBookingProcessStateModelProvider;
        this.dinerSelectionStateProvider = dinerSelectionStateProvider;
        this.tablePlanStateProvider = tablePlanStateProvider;
        this.timesPromotionsDurationStateModelProvider = timesPromotionsDurationStateModelProvider;
        this.customerSearchStateModelProvider = customerSearchStateModelProvider;
        this.editCustomerDetailsStateModelProvider = editCustomerDetailsStateModelProvider;
        this.customerDetailsStateModelProvider = customerDetailsStateModelProvider;
        this.topDropDownPanelStateModelProvider = topDropDownPanelStateModelProvider;
        this.walkInBookingProcessStateModelProvider = walkInBookingProcessStateModelProvider;
        this.cancelBookingStateModelProvider = cancelBookingStateModelProvider;
        this.addBookingExtrasModelProvider = addBookingExtrasModelProvider;
        this.bookingExtrasPaymentModelProvider = bookingExtrasPaymentModelProvider;
        this.bookingPaymentModelProvider = bookingPaymentModelProvider;
        this.cardPaymentModelProvider = cardPaymentModelProvider;
        this.paymentListModelProvider = paymentListModelProvider;
        this.outstandingPaymentsModelProvider = outstandingPaymentsModelProvider;
        this.availabilityRepositoryProvider = availabilityRepositoryProvider;
        this.searchCategoriesCallProvider = searchCategoriesCallProvider;
        this.tokenListCallProvider = tokenListCallProvider;
        this.stringCallProvider = stringCallProvider;
        this.counterCallProvider = counterCallProvider;
        this.syncDateCallProvider = syncDateCallProvider;
        this.apiCallProvider = apiCallProvider;
        this.settingCallProvider = settingCallProvider;
        this.intCallProvider = intCallProvider;
        this.dateCallProvider = dateCallProvider;
        this.bookingServiceProvider = bookingServiceProvider;
        this.bookingUseCaseProvider = bookingUseCaseProvider;
        this.booleanCallProvider = booleanCallProvider;
        this.pairCallProvider = pairCallProvider;
        this.bookingCallProvider = bookingCallProvider;
        this.createCustomerUseCaseProvider = createCustomerUseCaseProvider;
        this.pairResultCallProvider = pairResultCallProvider;
        this.editPartySizeUseCaseProvider = editPartySizeUseCaseProvider;
        this.labelCallProvider = labelCallProvider;
        this.labelResultCallProvider = labelResultCallProvider;
        this.summaryListCallProvider = summaryListCallProvider;
        this.listCallProvider = listCallProvider;
        this.dateListCallProvider = dateListCallProvider;
        this.countCallProvider = countCallProvider;
        this.errorEventsProvider = errorEventsProvider;
        this.bookingFlowStateProvider = bookingFlowStateProvider;
        this.connectivityServiceProvider = connectivityServiceProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.applicationProvider = applicationProvider;
        this.scopeProvider = scopeProvider;
        this.bookingEventsProvider = bookingEventsProvider;
        this.appStateHolderProvider = appStateHolderProvider;
        this.credentialCallProvider = credentialCallProvider;
        this.authenticationTokenProvider = authenticationTokenProvider;
    }

    /**
     * Static entry point equivalent to the constructor. It passes every provider through unchanged
     * and in the same order.
     */
    public static AppComponentFactory create(a_2<SessionStore> sessionStoreProvider,
            a_2<BookingViewState> bookingViewStateProvider,
            a_2<BookingState> bookingStateProvider,
            a_2<BookingVisibilityState> bookingVisibilityStateProvider,
            a_2<UniversalSearchStateModel> universalSearchStateModelProvider,
            a_2<CompactBookingProcessStateModel> compactBookingProcessStateModelProvider,
            a_2<FullBookingProcessStateModel> fullBookingProcessStateModelProvider,
            a_2<DinerSelectionState> dinerSelectionStateProvider,
            a_2<TablePlanState> tablePlanStateProvider,
            a_2<TimesPromotionsDurationStateModel> timesPromotionsDurationStateModelProvider,
            a_2<CustomerSearchStateModel> customerSearchStateModelProvider,
            a_2<EditCustomerDetailsStateModel> editCustomerDetailsStateModelProvider,
            a_2<CustomerDetailsStateModel> customerDetailsStateModelProvider,
            a_2<TopDropDownPanelStateModel> topDropDownPanelStateModelProvider,
            a_2<WalkInBookingProcessStateModel> walkInBookingProcessStateModelProvider,
            a_2<CancelBookingStateModel> cancelBookingStateModelProvider,
            a_2<AddBookingExtrasModel> addBookingExtrasModelProvider,
            a_2<BookingExtrasPaymentModel> bookingExtrasPaymentModelProvider,
            a_2<BookingPaymentModel> bookingPaymentModelProvider,
            a_2<CardPaymentModel> cardPaymentModelProvider,
            a_2<PaymentListModel> paymentListModelProvider,
            a_2<OutstandingPaymentsModel> outstandingPaymentsModelProvider,
            a_2<AvailabilityRepository<RestaurantConfig, String, TablePlanUpdate>> availabilityRepositoryProvider,
            a_2<SearchCategoriesCall<SearchCategories, String, String>> searchCategoriesCallProvider,
            a_2<TokenListCall<List<IdentifiedCloseOut>, String, String, String>> tokenListCallProvider,
            a_2<StringCall<String, String, String, String>> stringCallProvider,
            a_2<CounterCall<Customer, String, String, Integer>> counterCallProvider,
            a_2<SyncDateCall<ReallocationCounts, String, String, Date>> syncDateCallProvider,
            a_2<ApiCall<AllocationPlan, String, String, TimeSlotRequest>> apiCallProvider,
            a_2<SettingCall<Booking, String, String, UpdateBookingRequest>> settingCallProvider,
            a_2<IntCall<Booking, String, String, Integer>> intCallProvider,
            a_2<DateCall<AvailabilityResponse, String, String, Date>> dateCallProvider,
            a_2<BookingService<Object, String, String, BookingOverrideRequest>> bookingServiceProvider,
            a_2<BookingUseCase<Booking, String, String, SaveBookingRequest>> bookingUseCaseProvider,
            a_2<BooleanCall<Boolean, String, String, BookingCancellationRequest>> booleanCallProvider,
            a_2<PairCall<Integer, String, String, Ag.t_2<Integer, String>>> pairCallProvider,
            a_2<BookingCall<Customer, String, String, CustomerBooking>> bookingCallProvider,
            a_2<CreateCustomerUseCase<Customer, String, String, CustomerBooking>> createCustomerUseCaseProvider,
            a_2<PairResultCall<Integer, String, String, Ag.t_2<Integer, String>>> pairResultCallProvider,
            a_2<EditPartySizeUseCase<Boolean, String, String, PartyBooking>> editPartySizeUseCaseProvider,
            a_2<LabelCall<BookingBilling, String, String, String>> labelCallProvider,
            a_2<LabelResultCall<BookingBilling, String, String, String>> labelResultCallProvider,
            a_2<SummaryListCall<List<RestaurantMessage>, String, String, String>> summaryListCallProvider,
            a_2<ListCall<List<PhoneCountry>, String, String, String>> listCallProvider,
            a_2<DateListCall<List<IdentifiedCloseOut>, String, String, Date>> dateListCallProvider,
            a_2<CountCall<Booking, String, String, Integer>> countCallProvider,
            a_2<li.t_2<Exception>> errorEventsProvider,
            a_2<BookingFlowState> bookingFlowStateProvider,
            a_2<ConnectivityService> connectivityServiceProvider,
            a_2<NetworkService> networkServiceProvider,
            a_2<FirebaseAnalytics> firebaseAnalyticsProvider,
            a_2<MyApplication> applicationProvider,
            a_2<N_2> scopeProvider,
            a_2<li.t_2<BookingEvent>> bookingEventsProvider,
            a_2<AppStateHolder> appStateHolderProvider,
            a_2<CredentialCall<UserRestaurant, String, String, Credential>> credentialCallProvider,
            a_2<AuthenticationToken> authenticationTokenProvider) {
        return new AppComponentFactory(sessionStoreProvider, bookingViewStateProvider, bookingStateProvider,
                bookingVisibilityStateProvider, universalSearchStateModelProvider,
                compactBookingProcessStateModelProvider, fullBookingProcessStateModelProvider,
                dinerSelectionStateProvider, tablePlanStateProvider, timesPromotionsDurationStateModelProvider,
                customerSearchStateModelProvider, editCustomerDetailsStateModelProvider,
                customerDetailsStateModelProvider, topDropDownPanelStateModelProvider,
                walkInBookingProcessStateModelProvider, cancelBookingStateModelProvider,
                addBookingExtrasModelProvider, bookingExtrasPaymentModelProvider, bookingPaymentModelProvider,
                cardPaymentModelProvider, paymentListModelProvider, outstandingPaymentsModelProvider,
                availabilityRepositoryProvider, searchCategoriesCallProvider, tokenListCallProvider,
                stringCallProvider, counterCallProvider, syncDateCallProvider, apiCallProvider, settingCallProvider,
                intCallProvider, dateCallProvider, bookingServiceProvider, bookingUseCaseProvider,
                booleanCallProvider, pairCallProvider, bookingCallProvider, createCustomerUseCaseProvider,
                pairResultCallProvider, editPartySizeUseCaseProvider, labelCallProvider, labelResultCallProvider,
                summaryListCallProvider, listCallProvider, dateListCallProvider, countCallProvider,
                errorEventsProvider, bookingFlowStateProvider, connectivityServiceProvider, networkServiceProvider,
                firebaseAnalyticsProvider, applicationProvider, scopeProvider, bookingEventsProvider,
                appStateHolderProvider, credentialCallProvider, authenticationTokenProvider);
    }

    /**
     * Builds a MainViewModel directly from already resolved instances, bypassing the providers.
     * Unlike get(), it does not call getRestaurantConfig on the result. Arguments go to the
     * MainViewModel constructor by position, so this list must stay in the same order as that
     * constructor.
     */
    public static MainViewModel createComponent(SessionStore sessionStore, BookingViewState bookingViewState,
            BookingState bookingState, BookingVisibilityState bookingVisibilityState,
            UniversalSearchStateModel universalSearchStateModel,
            CompactBookingProcessStateModel compactBookingProcessStateModel,
            FullBookingProcessStateModel fullBookingProcessStateModel, DinerSelectionState dinerSelectionState,
            TablePlanState tablePlanState, TimesPromotionsDurationStateModel timesPromotionsDurationStateModel,
            CustomerSearchStateModel customerSearchStateModel,
            EditCustomerDetailsStateModel editCustomerDetailsStateModel,
            CustomerDetailsStateModel customerDetailsStateModel,
            TopDropDownPanelStateModel topDropDownPanelStateModel,
            WalkInBookingProcessStateModel walkInBookingProcessStateModel,
            CancelBookingStateModel cancelBookingStateModel, AddBookingExtrasModel addBookingExtrasModel,
            BookingExtrasPaymentModel bookingExtrasPaymentModel, BookingPaymentModel bookingPaymentModel,
            CardPaymentModel cardPaymentModel, PaymentListModel paymentListModel,
            OutstandingPaymentsModel outstandingPaymentsModel,
            AvailabilityRepository<RestaurantConfig, String, TablePlanUpdate> availabilityRepository,
            SearchCategoriesCall<SearchCategories, String, String> searchCategoriesCall,
            TokenListCall<List<IdentifiedCloseOut>, String, String, String> tokenListCall,
            StringCall<String, String, String, String> stringCall,
            CounterCall<Customer, String, String, Integer> counterCall,
            SyncDateCall<ReallocationCounts, String, String, Date> syncDateCall,
            ApiCall<AllocationPlan, String, String, TimeSlotRequest> apiCall,
            SettingCall<Booking, String, String, UpdateBookingRequest> settingCall,
            IntCall<Booking, String, String, Integer> intCall,
            DateCall<AvailabilityResponse, String, String, Date> dateCall,
            BookingService<Object, String, String, BookingOverrideRequest> bookingService,
            BookingUseCase<Booking, String, String, SaveBookingRequest> bookingUseCase,
            BooleanCall<Boolean, String, String, BookingCancellationRequest> booleanCall,
            PairCall<Integer, String, String, Ag.t_2<Integer, String>> pairCall,
            BookingCall<Customer, String, String, CustomerBooking> bookingCall,
            CreateCustomerUseCase<Customer, String, String, CustomerBooking> createCustomerUseCase,
            PairResultCall<Integer, String, String, Ag.t_2<Integer, String>> pairResultCall,
            EditPartySizeUseCase<Boolean, String, String, PartyBooking> editPartySizeUseCase,
            LabelCall<BookingBilling, String, String, String> labelCall,
            LabelResultCall<BookingBilling, String, String, String> labelResultCall,
            SummaryListCall<List<RestaurantMessage>, String, String, String> summaryListCall,
            ListCall<List<PhoneCountry>, String, String, String> listCall,
            DateListCall<List<IdentifiedCloseOut>, String, String, Date> dateListCall,
            CountCall<Booking, String, String, Integer> countCall, li.t_2<Exception> errorEvents,
            BookingFlowState bookingFlowState, ConnectivityService connectivityService,
            NetworkService networkService, FirebaseAnalytics firebaseAnalytics, MyApplication application,
            N_2 scope, li.t_2<BookingEvent> bookingEvents, AppStateHolder appStateHolder,
            CredentialCall<UserRestaurant, String, String, Credential> credentialCall,
            AuthenticationToken authenticationToken) {
        return new MainViewModel(sessionStore, bookingViewState, bookingState, bookingVisibilityState,
                universalSearchStateModel, compactBookingProcessStateModel, fullBookingProcessStateModel,
                dinerSelectionState, tablePlanState, timesPromotionsDurationStateModel, customerSearchStateModel,
                editCustomerDetailsStateModel, customerDetailsStateModel, topDropDownPanelStateModel,
                walkInBookingProcessStateModel, cancelBookingStateModel, addBookingExtrasModel,
                bookingExtrasPaymentModel, bookingPaymentModel, cardPaymentModel, paymentListModel,
                outstandingPaymentsModel, availabilityRepository, searchCategoriesCall, tokenListCall, stringCall,
                counterCall, syncDateCall, apiCall, settingCall, intCall, dateCall, bookingService, bookingUseCase,
                booleanCall, pairCall, bookingCall, createCustomerUseCase, pairResultCall, editPartySizeUseCase,
                labelCall, labelResultCall, summaryListCall, listCall, dateListCall, countCall, errorEvents,
                bookingFlowState, connectivityService, networkService, firebaseAnalytics, application, scope,
                bookingEvents, appStateHolder, credentialCall, authenticationToken);
    }

    /**
     * Implements get() for e_2<MainViewModel>. The factory never keeps the instance it returns, so
     * two calls give two distinct view models.
     */
    @Override
    public MainViewModel get() {
        // Each call resolves every one of the 57 providers exactly once and builds a new
        // MainViewModel. This class caches nothing, so whether instances are shared between calls
        // depends only on what each provider returns. Java evaluates arguments left to right, so
        // the providers' get() calls run in this listed order. That order matters if any provider
        // does work when asked.
        MainViewModel mainViewModelCreateComponent = createComponent(this.sessionStoreProvider.get(),
                this.bookingViewStateProvider.get(), this.bookingStateProvider.get(),
                this.bookingVisibilityStateProvider.get(), this.universalSearchStateModelProvider.get(),
                this.compactBookingProcessStateModelProvider.get(), this.fullBookingProcessStateModelProvider.get(),
                this.dinerSelectionStateProvider.get(), this.tablePlanStateProvider.get(),
                this.timesPromotionsDurationStateModelProvider.get(), this.customerSearchStateModelProvider.get(),
                this.editCustomerDetailsStateModelProvider.get(), this.customerDetailsStateModelProvider.get(),
                this.topDropDownPanelStateModelProvider.get(), this.walkInBookingProcessStateModelProvider.get(),
                this.cancelBookingStateModelProvider.get(), this.addBookingExtrasModelProvider.get(),
                this.bookingExtrasPaymentModelProvider.get(), this.bookingPaymentModelProvider.get(),
                this.cardPaymentModelProvider.get(), this.paymentListModelProvider.get(),
                this.outstandingPaymentsModelProvider.get(), this.availabilityRepositoryProvider.get(),
                this.searchCategoriesCallProvider.get(), this.tokenListCallProvider.get(),
                this.stringCallProvider.get(), this.counterCallProvider.get(), this.syncDateCallProvider.get(),
                this.apiCallProvider.get(), this.settingCallProvider.get(), this.intCallProvider.get(),
                this.dateCallProvider.get(), this.bookingServiceProvider.get(), this.bookingUseCaseProvider.get(),
                this.booleanCallProvider.get(), this.pairCallProvider.get(), this.bookingCallProvider.get(),
                this.createCustomerUseCaseProvider.get(), this.pairResultCallProvider.get(),
                this.editPartySizeUseCaseProvider.get(), this.labelCallProvider.get(),
                this.labelResultCallProvider.get(), this.summaryListCallProvider.get(), this.listCallProvider.get(),
                this.dateListCallProvider.get(), this.countCallProvider.get(), this.errorEventsProvider.get(),
                this.bookingFlowStateProvider.get(), this.connectivityServiceProvider.get(),
                this.networkServiceProvider.get(), this.firebaseAnalyticsProvider.get(),
                this.applicationProvider.get(), this.scopeProvider.get(), this.bookingEventsProvider.get(),
                this.appStateHolderProvider.get(), this.credentialCallProvider.get(),
                this.authenticationTokenProvider.get());
        // Calls getRestaurantConfig on the new view model, through the accessor in this package,
        // before the view model is returned. The config that comes back is not stored here, so
        // only the call itself has any effect. Whatever getRestaurantConfig does on first use
        // therefore happens inside get() rather than later in the caller. If it throws, get()
        // throws too and the view model is never handed out.
        ComponentSessionAccessor.access$getSessionFromComponent(mainViewModelCreateComponent);
        // Returns the same instance built above; the accessor call does not replace it.
        return mainViewModelCreateComponent;
    }
}
