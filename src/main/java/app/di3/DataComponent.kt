/*
 * Declares a dependency-injection component contract: a read-only set of typed call and use-case
 * objects, an exception flow, a session store and a table-plan repository, plus a Builder that
 * collects the inputs needed to make one. Most call properties take four type arguments, with
 * String in the second and third places and the first and last varying per call, so each property
 * fixes its own pairing of model types. Callers read these properties from a built component and
 * do not construct the calls themselves.
 */
package app.di3

import app.di.RepositoryComponent
import app.model.booking.AllocationPlan
import app.model.booking.Booking
import app.model.booking.BookingBilling
import app.model.booking.BookingOverrideRequest
import app.model.booking.CustomerBooking
import app.model.booking.Customer2
import app.model.booking.PartyBooking
import app.model.booking.ReallocationCounts
import app.model.booking.SaveBookingRequest
import app.model.booking.TimeSlotRequest
import app.model.booking.UpdateBookingRequest2
import app.booking.model.AvailabilityResponse
import app.booking.model.BookingCancellationRequest
import app.booking.model.IdentifiedCloseOut
import app.booking.model.PhoneCountry
import app.booking.model.RestaurantMessage
import app.booking.model.UserRestaurant
import app.bookings.viewstate.TablePlanState
import app.repository.SessionStore
import app.tableplan.TablePlanUpdate
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.models.di.ModelComponent
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import com.renvirel.resdiaryplus.services.di.ServicesComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import app.availability.AvailabilityRepository
import app.usecase.ApiCall
import app.usecase.BooleanCall
import app.usecase.BookingCall
import app.usecase.BookingUseCase
import app.usecase.BookingService
import app.usecase.CountCall
import app.usecase.CounterCall
import app.usecase.CredentialCall
import app.usecase.CredentialRequestCall
import app.usecase.CreateCustomerUseCase
import app.usecase.DateCall
import app.usecase.DateListCall
import app.usecase.EditPartySizeUseCase
import app.usecase.IntCall
import app.usecase.LabelCall
import app.usecase.LabelResultCall
import app.usecase.ListCall
import app.usecase.PairCall
import app.usecase.PairResultCall
import app.usecase.SearchCategoriesCall
import app.usecase.SettingCall
import app.usecase.StringCall
import app.usecase.SummaryListCall
import app.usecase.SyncDateCall
import app.usecase.TokenListCall
import kotlinx.coroutines.flow.MutableSharedFlow
import com.renvirel.resdiaryplus.services.ConnectivityService
import auth.AuthenticationToken2
import event.BookingEvent

/**
 * Every member is a val, so a component only hands out its objects, and nothing declared here lets
 * callers replace them after build() returns.
 */
interface DataComponent {
    val resultCall: CreateCustomerUseCase<Customer2, String, String, CustomerBooking>
    val searchCategories: SearchCategoriesCall<SearchCategories, String, String>
    val availabilityCall: BooleanCall<Boolean, String, String, BookingCancellationRequest>
    val countCall: CountCall<Booking, String, String, Int>
    val pairCall: PairCall<Int, String, String, Pair<Int, String>>
    val stringCall: StringCall<String, String, String, String>
    val credential: CredentialCall<UserRestaurant, String, String, Credential>
    val counter: CounterCall<Customer2, String, String, Int>
    val entryList: TokenListCall<List<IdentifiedCloseOut>, String, String, String>
    val bookingCall: BookingCall<Customer2, String, String, CustomerBooking>
    val widgetCall: LabelCall<BookingBilling, String, String, String>
    val itemList: ListCall<List<PhoneCountry>, String, String, String>
    val labelCall: LabelResultCall<BookingBilling, String, String, String>
    val intCall: IntCall<Booking, String, String, Int>
    val credentialRequest: CredentialRequestCall<String, String, String, UserRestaurant>
    val dateCall: DateCall<AvailabilityResponse, String, String, Date>
    val summaryList: SummaryListCall<List<RestaurantMessage>, String, String, String>
    val settingCall: SettingCall<Booking, String, String, UpdateBookingRequest2>
    val widgetResult: BookingUseCase<Booking, String, String, SaveBookingRequest>
    val dateList: DateListCall<List<IdentifiedCloseOut>, String, String, Date>
    val categoryList: ApiCall<AllocationPlan, String, String, TimeSlotRequest>
    /**
     * The first type argument here is Any, so at this level the result type of dataCall is not
     * narrowed to a model class.
     */
    val dataCall: BookingService<Any, String, String, BookingOverrideRequest>
    /**
     * Because this is a MutableSharedFlow rather than a read-only flow, any holder of the
     * component can both emit exceptions into it and collect them.
     */
    val errors: MutableSharedFlow<Exception>
    val flagCall: EditPartySizeUseCase<Boolean, String, String, PartyBooking>
    val pairResultCall: PairResultCall<Int, String, String, Pair<Int, String>>
    val syncDate: SyncDateCall<ReallocationCounts, String, String, Date>
    val session: SessionStore
    /**
     * Unlike the call properties, this repository takes three type arguments: the table plan
     * state, a String, and the TablePlanUpdate type.
     */
    val profileRecord: AvailabilityRepository<TablePlanState, String, TablePlanUpdate>

    /**
     * Each with-method returns the Builder so inputs can be chained, and build() ends the chain;
     * the interface enforces no order among the with-calls.
     */
    interface Builder {
        fun withDispatcher(dispatcher: CoroutineDispatcher): Builder

        fun withUiCoroutineScope(uiCoroutineScope: CoroutineScope): Builder

        fun withModelComponent(modelComponent: ModelComponent): Builder

        fun withServicesComponent(servicesComponent: ServicesComponent): Builder

        fun withAuthenticationToken(authenticationToken: AuthenticationToken2): Builder

        fun withConnectivityService(connectivityService: ConnectivityService): Builder

        fun withRepositoryComponent(repositoryComponent: RepositoryComponent): Builder

        // The caller supplies this MutableSharedFlow of BookingEvent and keeps its own reference
        // to the same flow instance.
        fun withUIResponseStateFlow(responseLiveData: MutableSharedFlow<BookingEvent>): Builder

        // Ends the chain and returns a DataComponent exposing the properties declared above.
        fun build(): DataComponent
    }
}
