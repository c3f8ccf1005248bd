/*
 * Builds MainViewModel instances for dagger's Factory interface from 57 javax.inject.Provider
 * fields, one per view model constructor argument. The constructor and the static create method
 * only store the providers, so nothing is resolved until get() runs. Each get() pulls one value
 * from every provider in declaration order and hands them to the static createComponent, which
 * passes them straight to the MainViewModel constructor. get() then calls getRestaurantConfig on
 * the new view model through ComponentSessionAccessor before returning it. One positional order
 * runs through the fields, parameters and calls, and it must stay aligned with MainViewModel's
 * constructor.
 */
package app.main;

import auth.AuthenticationToken2;
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;

import app.booking.model.AddBookingExtrasModel;
import app.booking.model.BookingExtrasPaymentModel;
import app.booking.model.BookingPaymentModel;
import app.booking.model.CardPaymentModel;
import app.booking.model.IdentifiedCloseOut;
import app.booking.model.OutstandingPayments2;
import app.model.booking.PartyBooking;
import app.booking.model.PaymentListModel;
import app.booking.model.PhoneCountry;
import app.model.booking.ReallocationCounts;
import app.booking.model.RestaurantMessage;
import app.booking.model.UserRestaurant;

import dagger.internal.Factory;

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

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.Date;
import java.util.List;

import app.model.booking.AllocationPlan;
import app.booking.model.AvailabilityResponse;
import app.model.booking.Booking;
import app.model.booking.BookingBilling;
import app.booking.model.BookingCancellationRequest;
import app.model.booking.BookingOverrideRequest;
import app.model.booking.Customer2;
import app.model.booking.CustomerBooking;
import app.model.booking.SaveBookingRequest;
import app.model.booking.TimeSlotRequest;
import app.model.booking.UpdateBookingRequest2;


import app.repository.SessionStore;

import services.BookingFlowState;
import com.renvirel.resdiaryplus.services.ConnectivityService;

import app.booking.state.BookingViewState;

import app.tableplan.TablePlanUpdate;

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
import app.bookings.viewstate.DinerSelectionState;
import app.bookings.viewstate.TablePlanState;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this a javax.inject.Provider of MainViewModel, so
 * anything holding it can call get() whenever it needs a view model. All of the class's state is
 * the 57 final provider fields below. They are set once in the constructor and never reassigned,
 * so one factory serves any number of get() calls without its own state changing.
 */
public final class AppComponentFactory implements Factory<MainViewModel> {
    /**
     * Fields are declared in the same order as the constructor parameters, the create parameters
     * and the arguments in get(). With one order everywhere, a missing or swapped dependency shows
     * up when the lists are scanned side by side.
     */
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<BookingViewState> bookingViewStateProvider;
    /**
     * BookingViewState above comes from app.booking.state. BookingState, BookingVisibilityState,
     * DinerSelectionState, TablePlanState and AppStateHolder come from app.bookings.viewstate. The
     * two package names differ by one letter, so check the import when adding a similar type.
     */
    private final Provider<BookingState> bookingStateProvider;
    private final Provider<BookingVisibilityState> bookingVisibilityStateProvider;
    /**
     * The providers from here through cancelBookingStateModelProvider mix state model types from
     * the models.stateModels packages with app.bookings.viewstate types. Each is resolved through
     * its provider on every get(), so whether two view models see the same state object depends on
     * how that provider is bound, not on this class.
     */
    private final Provider<UniversalSearchStateModel> universalSearchStateModelProvider;
    private final Provider<CompactBookingProcessStateModel> compactBookingProcessStateModelProvider;
    private final Provider<FullBookingProcessStateModel> fullBookingProcessStateModelProvider;
    private final Provider<DinerSelectionState> dinerSelectionStateProvider;
    /**
     * TablePlanState is requested here on its own. It is also the first type argument of the
     * availability repository below and the return type of the accessor called at the end of
     * get(), so a change to that type reaches all three.
     */
    private final Provider<TablePlanState> tablePlanStateProvider;
    private final Provider<TimesPromotionsDurationStateModel> timesPromotionsDurationStateModelProvider;
    private final Provider<CustomerSearchStateModel> customerSearchStateModelProvider;
    private final Provider<EditCustomerDetailsStateModel> editCustomerDetailsStateModelProvider;
    private final Provider<CustomerDetailsStateModel> customerDetailsStateModelProvider;
    private final Provider<TopDropDownPanelStateModel> topDropDownPanelStateModelProvider;
    private final Provider<WalkInBookingProcessStateModel> walkInBookingProcessStateModelProvider;
    private final Provider<CancelBookingStateModel> cancelBookingStateModelProvider;
    /**
     * Booking extras and payment model providers, all from app.booking.model; like the rest, none
     * is touched until get() runs.
     */
    private final Provider<AddBookingExtrasModel> addBookingExtrasModelProvider;
    private final Provider<BookingExtrasPaymentModel> bookingExtrasPaymentModelProvider;
    private final Provider<BookingPaymentModel> bookingPaymentModelProvider;
    private final Provider<CardPaymentModel> cardPaymentModelProvider;
    private final Provider<PaymentListModel> paymentListModelProvider;
    /**
     * The field is named outstandingPaymentsModelProvider but holds a Provider of
     * OutstandingPayments2. The name is carried unchanged into the constructor, create and
     * createComponent parameters, so search for this name rather than the type when tracing it.
     */
    private final Provider<OutstandingPayments2> outstandingPaymentsModelProvider;
    /**
     * This is the only dependency typed with TablePlanState as its first type argument, and it
     * takes three type arguments. The call types below take four, apart from the search categories
     * call, which takes three.
     */
    private final Provider<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> availabilityRepositoryProvider;
    /**
     * From here through countCallProvider, each field holds a call or use-case object from
     * app.usecase typed with String as its second and third arguments. The first and last type
     * arguments are what tell similar ones apart.
     */
    private final Provider<SearchCategoriesCall<SearchCategories, String, String>> searchCategoriesCallProvider;
    /**
     * TokenListCall and DateListCall both take List<IdentifiedCloseOut> as first type argument and
     * differ only in the last: String here, Date there.
     */
    private final Provider<TokenListCall<List<IdentifiedCloseOut>, String, String, String>> tokenListCallProvider;
    /**
     * All four type arguments of StringCall are String.
     */
    private final Provider<StringCall<String, String, String, String>> stringCallProvider;
    private final Provider<CounterCall<Customer2, String, String, Integer>> counterCallProvider;
    /**
     * SyncDateCall and DateCall both end in Date, with ReallocationCounts and AvailabilityResponse
     * first respectively; DateListCall is the third call type ending in Date.
     */
    private final Provider<SyncDateCall<ReallocationCounts, String, String, Date>> syncDateCallProvider;
    private final Provider<ApiCall<AllocationPlan, String, String, TimeSlotRequest>> apiCallProvider;
    private final Provider<SettingCall<Booking, String, String, UpdateBookingRequest2>> settingCallProvider;
    /**
     * IntCall and CountCall carry identical type arguments, Booking, String, String, Integer, so
     * only the class name separates them.
     */
    private final Provider<IntCall<Booking, String, String, Integer>> intCallProvider;
    private final Provider<DateCall<AvailabilityResponse, String, String, Date>> dateCallProvider;
    /**
     * BookingService is the only call type here whose first type argument is Object.
     */
    private final Provider<BookingService<Object, String, String, BookingOverrideRequest>> bookingServiceProvider;
    /**
     * BookingUseCase, SettingCall, IntCall and CountCall all start with Booking; the last
     * argument, SaveBookingRequest here, separates them.
     */
    private final Provider<BookingUseCase<Booking, String, String, SaveBookingRequest>> bookingUseCaseProvider;
    /**
     * BooleanCall and EditPartySizeUseCase both start with Boolean and differ in the last
     * argument: BookingCancellationRequest here, PartyBooking there.
     */
    private final Provider<BooleanCall<Boolean, String, String, BookingCancellationRequest>> booleanCallProvider;
    /**
     * PairCall and PairResultCall share identical type arguments ending in kotlin.Pair<Integer,
     * String>, so only the class name separates them.
     */
    private final Provider<PairCall<Integer, String, String, Pair<Integer, String>>> pairCallProvider;
    /**
     * BookingCall and CreateCustomerUseCase share identical type arguments, Customer2 first and
     * CustomerBooking last. CounterCall also starts with Customer2 but ends with Integer.
     */
    private final Provider<BookingCall<Customer2, String, String, CustomerBooking>> bookingCallProvider;
    private final Provider<CreateCustomerUseCase<Customer2, String, String, CustomerBooking>> createCustomerUseCaseProvider;
    private final Provider<PairResultCall<Integer, String, String, Pair<Integer, String>>> pairResultCallProvider;
    private final Provider<EditPartySizeUseCase<Boolean, String, String, PartyBooking>> editPartySizeUseCaseProvider;
    /**
     * LabelCall and LabelResultCall share identical type arguments with BookingBilling first; only
     * the class name separates them.
     */
    private final Provider<LabelCall<BookingBilling, String, String, String>> labelCallProvider;
    private final Provider<LabelResultCall<BookingBilling, String, String, String>> labelResultCallProvider;
    private final Provider<SummaryListCall<List<RestaurantMessage>, String, String, String>> summaryListCallProvider;
    private final Provider<ListCall<List<PhoneCountry>, String, String, String>> listCallProvider;
    private final Provider<DateListCall<List<IdentifiedCloseOut>, String, String, Date>> dateListCallProvider;
    private final Provider<CountCall<Booking, String, String, Integer>> countCallProvider;
    /**
     * These two fields share the MutableSharedFlow type and differ only in the type argument: Exception here
     * and BookingEvent below. Keep each one bound to its own parameter when reordering.
     */
    private final Provider<MutableSharedFlow<Exception>> errorEventsProvider;
    /**
     * The remaining providers cover booking flow state, two connectivity services, analytics, the
     * application, a coroutine scope, the booking event flow, the app state holder, the credential
     * call and the authentication token.
     */
    private final Provider<BookingFlowState> bookingFlowStateProvider;
    private final Provider<ConnectivityService> connectivityServiceProvider;
    /**
     * This field holds IConnectivityService from the contracts.manager package, while the one
     * above holds ConnectivityService from the services package. The field name does not follow
     * the type name, so match on type when wiring.
     */
    private final Provider<IConnectivityService> networkServiceProvider;
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    /**
     * The application object is obtained through a provider like every other dependency, so it
     * follows the same order and is resolved once per get().
     */
    private final Provider<MyApplication> applicationProvider;
    /**
     * The CoroutineScope is resolved like the others, once per get(), from whatever binding
     * supplies this provider.
     */
    private final Provider<CoroutineScope> scopeProvider;
    /**
     * It sits between scopeProvider and appStateHolderProvider here and in each of the other lists
     * in this file, well apart from errorEventsProvider.
     */
    private final Provider<MutableSharedFlow<BookingEvent>> bookingEventsProvider;
    private final Provider<AppStateHolder> appStateHolderProvider;
    /**
     * The only call type whose first type argument is UserRestaurant and whose last is Credential.
     * It sits outside the app.usecase block above even though it is imported from the same
     * package.
     */
    private final Provider<CredentialCall<UserRestaurant, String, String, Credential>> credentialCallProvider;
    /**
     * Last in each list. A dependency appended after it must also go last in the constructor,
     * create and createComponent parameters and in all three argument lists.
     */
    private final Provider<AuthenticationToken2> authenticationTokenProvider;

    /**
     * Only stores each provider and calls no get(), so building the factory resolves no
     * dependency. Providers are stored as given with no null checks, so a null provider shows up
     * only as a NullPointerException when get() asks it for a value.
     */
    public AppComponentFactory(Provider<SessionStore> sessionStoreProvider,
            Provider<BookingViewState> bookingViewStateProvider,
            Provider<BookingState> bookingStateProvider,
            Provider<BookingVisibilityState> bookingVisibilityStateProvider,
            Provider<UniversalSearchStateModel> universalSearchStateModelProvider,
            Provider<CompactBookingProcessStateModel> compactBookingProcessStateModelProvider,
            Provider<FullBookingProcessStateModel> fullBookingProcessStateModelProvider,
            Provider<DinerSelectionState> dinerSelectionStateProvider,
            Provider<TablePlanState> tablePlanStateProvider,
            Provider<TimesPromotionsDurationStateModel> timesPromotionsDurationStateModelProvider,
            Provider<CustomerSearchStateModel> customerSearchStateModelProvider,
            Provider<EditCustomerDetailsStateModel> editCustomerDetailsStateModelProvider,
            Provider<CustomerDetailsStateModel> customerDetailsStateModelProvider,
            Provider<TopDropDownPanelStateModel> topDropDownPanelStateModelProvider,
            Provider<WalkInBookingProcessStateModel> walkInBookingProcessStateModelProvider,
            Provider<CancelBookingStateModel> cancelBookingStateModelProvider,
            Provider<AddBookingExtrasModel> addBookingExtrasModelProvider,
            Provider<BookingExtrasPaymentModel> bookingExtrasPaymentModelProvider,
            Provider<BookingPaymentModel> bookingPaymentModelProvider,
            Provider<CardPaymentModel> cardPaymentModelProvider,
            Provider<PaymentListModel> paymentListModelProvider,
            Provider<OutstandingPayments2> outstandingPaymentsModelProvider,
            Provider<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> availabilityRepositoryProvider,
            Provider<SearchCategoriesCall<SearchCategories, String, String>> searchCategoriesCallProvider,
            Provider<TokenListCall<List<IdentifiedCloseOut>, String, String, String>> tokenListCallProvider,
            Provider<StringCall<String, String, String, String>> stringCallProvider,
            Provider<CounterCall<Customer2, String, String, Integer>> counterCallProvider,
            Provider<SyncDateCall<ReallocationCounts, String, String, Date>> syncDateCallProvider,
            Provider<ApiCall<AllocationPlan, String, String, TimeSlotRequest>> apiCallProvider,
            Provider<SettingCall<Booking, String, String, UpdateBookingRequest2>> settingCallProvider,
            Provider<IntCall<Booking, String, String, Integer>> intCallProvider,
            Provider<DateCall<AvailabilityResponse, String, String, Date>> dateCallProvider,
            Provider<BookingService<Object, String, String, BookingOverrideRequest>> bookingServiceProvider,
            Provider<BookingUseCase<Booking, String, String, SaveBookingRequest>> bookingUseCaseProvider,
            Provider<BooleanCall<Boolean, String, String, BookingCancellationRequest>> booleanCallProvider,
            Provider<PairCall<Integer, String, String, Pair<Integer, String>>> pairCallProvider,
            Provider<BookingCall<Customer2, String, String, CustomerBooking>> bookingCallProvider,
            Provider<CreateCustomerUseCase<Customer2, String, String, CustomerBooking>> createCustomerUseCaseProvider,
            Provider<PairResultCall<Integer, String, String, Pair<Integer, String>>> pairResultCallProvider,
            Provider<EditPartySizeUseCase<Boolean, String, String, PartyBooking>> editPartySizeUseCaseProvider,
            Provider<LabelCall<BookingBilling, String, String, String>> labelCallProvider,
            Provider<LabelResultCall<BookingBilling, String, String, String>> labelResultCallProvider,
            Provider<SummaryListCall<List<RestaurantMessage>, String, String, String>> summaryListCallProvider,
            Provider<ListCall<List<PhoneCountry>, String, String, String>> listCallProvider,
            Provider<DateListCall<List<IdentifiedCloseOut>, String, String, Date>> dateListCallProvider,
            Provider<CountCall<Booking, String, String, Integer>> countCallProvider,
            Provider<MutableSharedFlow<Exception>> errorEventsProvider,
            Provider<BookingFlowState> bookingFlowStateProvider,
            Provider<ConnectivityService> connectivityServiceProvider,
            Provider<IConnectivityService> networkServiceProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<MyApplication> applicationProvider,
            Provider<CoroutineScope> scopeProvider,
            Provider<MutableSharedFlow<BookingEvent>> bookingEventsProvider,
            Provider<AppStateHolder> appStateHolderProvider,
            Provider<CredentialCall<UserRestaurant, String, String, Credential>> credentialCallProvider,
            Provider<AuthenticationToken2> authenticationTokenProvider) {
        // Assignments follow parameter order one to one, and each parameter name matches its
        // field. A dropped line leaves a final field unassigned, which the compiler rejects.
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
        // Last assignment; after it every field is set and the factory is ready for get().
        this.authenticationTokenProvider = authenticationTokenProvider;
    }

    /**
     * Does the same as the constructor. It returns a new factory on each call and keeps no
     * reference, so two calls give two independent factories over the same providers.
     */
    public static AppComponentFactory create(Provider<SessionStore> sessionStoreProvider,
            Provider<BookingViewState> bookingViewStateProvider,
            Provider<BookingState> bookingStateProvider,
            Provider<BookingVisibilityState> bookingVisibilityStateProvider,
            Provider<UniversalSearchStateModel> universalSearchStateModelProvider,
            Provider<CompactBookingProcessStateModel> compactBookingProcessStateModelProvider,
            Provider<FullBookingProcessStateModel> fullBookingProcessStateModelProvider,
            Provider<DinerSelectionState> dinerSelectionStateProvider,
            Provider<TablePlanState> tablePlanStateProvider,
            Provider<TimesPromotionsDurationStateModel> timesPromotionsDurationStateModelProvider,
            Provider<CustomerSearchStateModel> customerSearchStateModelProvider,
            Provider<EditCustomerDetailsStateModel> editCustomerDetailsStateModelProvider,
            Provider<CustomerDetailsStateModel> customerDetailsStateModelProvider,
            Provider<TopDropDownPanelStateModel> topDropDownPanelStateModelProvider,
            Provider<WalkInBookingProcessStateModel> walkInBookingProcessStateModelProvider,
            Provider<CancelBookingStateModel> cancelBookingStateModelProvider,
            Provider<AddBookingExtrasModel> addBookingExtrasModelProvider,
            Provider<BookingExtrasPaymentModel> bookingExtrasPaymentModelProvider,
            Provider<BookingPaymentModel> bookingPaymentModelProvider,
            Provider<CardPaymentModel> cardPaymentModelProvider,
            Provider<PaymentListModel> paymentListModelProvider,
            Provider<OutstandingPayments2> outstandingPaymentsModelProvider,
            Provider<AvailabilityRepository<TablePlanState, String, TablePlanUpdate>> availabilityRepositoryProvider,
            Provider<SearchCategoriesCall<SearchCategories, String, String>> searchCategoriesCallProvider,
            Provider<TokenListCall<List<IdentifiedCloseOut>, String, String, String>> tokenListCallProvider,
            Provider<StringCall<String, String, String, String>> stringCallProvider,
            Provider<CounterCall<Customer2, String, String, Integer>> counterCallProvider,
            Provider<SyncDateCall<ReallocationCounts, String, String, Date>> syncDateCallProvider,
            Provider<ApiCall<AllocationPlan, String, String, TimeSlotRequest>> apiCallProvider,
            Provider<SettingCall<Booking, String, String, UpdateBookingRequest2>> settingCallProvider,
            Provider<IntCall<Booking, String, String, Integer>> intCallProvider,
            Provider<DateCall<AvailabilityResponse, String, String, Date>> dateCallProvider,
            Provider<BookingService<Object, String, String, BookingOverrideRequest>> bookingServiceProvider,
            Provider<BookingUseCase<Booking, String, String, SaveBookingRequest>> bookingUseCaseProvider,
            Provider<BooleanCall<Boolean, String, String, BookingCancellationRequest>> booleanCallProvider,
            Provider<PairCall<Integer, String, String, Pair<Integer, String>>> pairCallProvider,
            Provider<BookingCall<Customer2, String, String, CustomerBooking>> bookingCallProvider,
            Provider<CreateCustomerUseCase<Customer2, String, String, CustomerBooking>> createCustomerUseCaseProvider,
            Provider<PairResultCall<Integer, String, String, Pair<Integer, String>>> pairResultCallProvider,
            Provider<EditPartySizeUseCase<Boolean, String, String, PartyBooking>> editPartySizeUseCaseProvider,
            Provider<LabelCall<BookingBilling, String, String, String>> labelCallProvider,
            Provider<LabelResultCall<BookingBilling, String, String, String>> labelResultCallProvider,
            Provider<SummaryListCall<List<RestaurantMessage>, String, String, String>> summaryListCallProvider,
            Provider<ListCall<List<PhoneCountry>, String, String, String>> listCallProvider,
            Provider<DateListCall<List<IdentifiedCloseOut>, String, String, Date>> dateListCallProvider,
            Provider<CountCall<Booking, String, String, Integer>> countCallProvider,
            Provider<MutableSharedFlow<Exception>> errorEventsProvider,
            Provider<BookingFlowState> bookingFlowStateProvider,
            Provider<ConnectivityService> connectivityServiceProvider,
            Provider<IConnectivityService> networkServiceProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<MyApplication> applicationProvider,
            Provider<CoroutineScope> scopeProvider,
            Provider<MutableSharedFlow<BookingEvent>> bookingEventsProvider,
            Provider<AppStateHolder> appStateHolderProvider,
            Provider<CredentialCall<UserRestaurant, String, String, Credential>> credentialCallProvider,
            Provider<AuthenticationToken2> authenticationTokenProvider) {
        // Arguments are passed in parameter order. With 57 positional arguments, an added
        // dependency must take the same slot here as in the constructor signature.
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
     * Builds a MainViewModel straight from resolved instances, with no providers involved, for
     * code that already holds every dependency. It adds no null checks, defaults or caching.
     * Unlike get(), it does not call ComponentSessionAccessor, so a view model built here skips
     * that step.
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
            OutstandingPayments2 outstandingPaymentsModel,
            AvailabilityRepository<TablePlanState, String, TablePlanUpdate> availabilityRepository,
            SearchCategoriesCall<SearchCategories, String, String> searchCategoriesCall,
            TokenListCall<List<IdentifiedCloseOut>, String, String, String> tokenListCall,
            StringCall<String, String, String, String> stringCall,
            CounterCall<Customer2, String, String, Integer> counterCall,
            SyncDateCall<ReallocationCounts, String, String, Date> syncDateCall,
            ApiCall<AllocationPlan, String, String, TimeSlotRequest> apiCall,
            SettingCall<Booking, String, String, UpdateBookingRequest2> settingCall,
            IntCall<Booking, String, String, Integer> intCall,
            DateCall<AvailabilityResponse, String, String, Date> dateCall,
            BookingService<Object, String, String, BookingOverrideRequest> bookingService,
            BookingUseCase<Booking, String, String, SaveBookingRequest> bookingUseCase,
            BooleanCall<Boolean, String, String, BookingCancellationRequest> booleanCall,
            PairCall<Integer, String, String, Pair<Integer, String>> pairCall,
            BookingCall<Customer2, String, String, CustomerBooking> bookingCall,
            CreateCustomerUseCase<Customer2, String, String, CustomerBooking> createCustomerUseCase,
            PairResultCall<Integer, String, String, Pair<Integer, String>> pairResultCall,
            EditPartySizeUseCase<Boolean, String, String, PartyBooking> editPartySizeUseCase,
            LabelCall<BookingBilling, String, String, String> labelCall,
            LabelResultCall<BookingBilling, String, String, String> labelResultCall,
            SummaryListCall<List<RestaurantMessage>, String, String, String> summaryListCall,
            ListCall<List<PhoneCountry>, String, String, String> listCall,
            DateListCall<List<IdentifiedCloseOut>, String, String, Date> dateListCall,
            CountCall<Booking, String, String, Integer> countCall, MutableSharedFlow<Exception> errorEvents,
            BookingFlowState bookingFlowState, ConnectivityService connectivityService,
            IConnectivityService networkService, FirebaseAnalytics firebaseAnalytics, MyApplication application,
            CoroutineScope scope, MutableSharedFlow<BookingEvent> bookingEvents, AppStateHolder appStateHolder,
            CredentialCall<UserRestaurant, String, String, Credential> credentialCall,
            AuthenticationToken2 authenticationToken) {
        // Each argument maps to the MainViewModel constructor parameter at the same position.
        // Adding a dependency touches eight spots in this file: the field, the constructor
        // parameter, its assignment, the create parameter, create's call, the createComponent
        // parameter, this call, and the provider call in get().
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
     * Implements get() for Factory<MainViewModel>. The factory never keeps the instance it returns, so
     * two calls give two distinct view models.
     */
    @Override
    public MainViewModel get() {
        // Java evaluates arguments left to right, so the providers are asked in declaration order,
        // sessionStoreProvider first and authenticationTokenProvider last, each exactly once per
        // get(). If one throws, the providers after it are not asked and no view model is built;
        // values already obtained are dropped.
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
        // Calls getRestaurantConfig on the fully constructed view model through
        // ComponentSessionAccessor, before the instance leaves this method. The returned
        // TablePlanState is not kept here, so this line's effect is whatever that getter does on
        // the instance.
        ComponentSessionAccessor.access$getSessionFromComponent(mainViewModelCreateComponent);
        // Returns the same object passed to the accessor above, after that call has completed.
        return mainViewModelCreateComponent;
    }
}
