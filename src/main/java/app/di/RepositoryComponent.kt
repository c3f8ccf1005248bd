/*
 * Lists the repository accessors a component exposes and the builder that assembles it from a
 * token, a connectivity service, a context, a database, a tenant id, analytics and two other
 * components. Apart from errorResponses, sessionStore and idConverter, every accessor returns a
 * service typed by the Resource it yields, with String for the other two Resource parameters.
 * MessagesRepository implements the exact MessageService type that messageService returns, so it
 * can stand behind that accessor.
 */
package app.di

import android.content.Context
import app.booking.model.AvailabilityRequest
import app.booking.model.AvailabilityResponse
import app.booking.model.IdentifiedCloseOut
import app.booking.model.PhoneCountry
import app.booking.model.Restaurant
import app.booking.model.RestaurantMessage
import app.booking.model.UserProfile
import app.model.booking.AllocationPlan
import app.model.booking.Booking
import app.model.booking.BookingBilling
import app.model.booking.Customer2
import app.model.booking.ReallocationCounts
import app.model.booking.RestaurantBookings
import app.repository.ArrivalStatusService
import app.repository.AvailabilityService
import app.repository.AvailableTablesService
import app.repository.BookingByIdService
import app.repository.BookingCancelService
import app.repository.BookingDetailsSource
import app.repository.BookingItemService
import app.repository.BookingMoveService
import app.repository.BookingRemovalService
import app.repository.BookingSearchService
import app.repository.BookingService
import app.repository.BookingUpdateService
import app.repository.CloseOutService
import app.repository.CustomerQueryService
import app.repository.CustomerService
import app.repository.DateBlockService
import app.repository.FlowSource
import app.repository.IdConverter
import app.repository.MealPeriodService
import app.repository.MealStatusService
import app.repository.MessageService
import app.repository.PartySizeService
import app.repository.PaymentService
import app.repository.ProvisionalBookingService
import app.repository.RestaurantService
import app.repository.SegmentService
import app.repository.SessionStore
import app.repository.UpdateCustomerService
import app.repository.UserService
import app.resource.Resource
import app.segment.RenteVex2
import auth.AuthenticationToken2
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import com.renvirel.resdiaryplus.models.di.ModelComponent
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.services.ConnectivityService
import com.renvirel.resdiaryplus.services.di.ServicesComponent
import kotlinx.coroutines.flow.MutableSharedFlow

/** The repositories of the current app, built by AppComponentFactory and read by the data component. */
interface RepositoryComponent {
    /**
     * A mutable shared flow, so holders can both emit exceptions into it and collect them from it.
     */
    fun errorResponses(): MutableSharedFlow<Exception>
    fun sessionStore(): SessionStore
    /**
     * Takes two Resource types, one carrying the profile and one carrying a Boolean.
     */
    fun userService(): UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>
    fun bookingService(): BookingService<Resource<RestaurantBookings, String, String>>
    fun segmentService(): SegmentService<Resource<RenteVex2, String, String>>
    fun restaurantService(): RestaurantService<Resource<Restaurant, String, String>>
    /**
     * Plain, with no Resource wrapper, unlike the services around it.
     */
    fun idConverter(): IdConverter
    fun bookingItemService(): BookingItemService<Resource<Booking, String, String>>
    fun bookingSearchService(): BookingSearchService<Resource<SearchCategories, String, String>>
    fun customerQueryService(): CustomerQueryService<Resource<Customer2, String, String>>
    fun provisionalBookingService(): ProvisionalBookingService<Resource<Booking, String, String>>
    fun updateCustomerService(): UpdateCustomerService<Resource<Customer2, String, String>>
    fun customerService(): CustomerService<Resource<Customer2, String, String>>
    fun arrivalStatusService(): ArrivalStatusService<Resource<Int, String, String>>
    /**
     * The first type parameter is the request it takes, the second the Resource it yields.
     */
    fun availabilityService(): AvailabilityService<AvailabilityRequest, Resource<AvailabilityResponse, String, String>>
    fun availableTablesService(): AvailableTablesService<Resource<AllocationPlan, String, String>>
    fun bookingRemovalService(): BookingRemovalService<Resource<Booking, String, String>>
    /**
     * Yields ReallocationCounts rather than a Booking.
     */
    fun dateBlockService(): DateBlockService<Resource<ReallocationCounts, String, String>>
    fun partySizeService(): PartySizeService<Resource<Boolean, String, String>>
    fun bookingUpdateService(): BookingUpdateService<Resource<Booking, String, String>>
    /**
     * Its payload is Any, so callers must cast what a Success carries.
     */
    fun bookingMoveService(): BookingMoveService<Resource<Any, String, String>>
    fun mealStatusService(): MealStatusService<Resource<Int, String, String>>
    fun bookingCancelService(): BookingCancelService<Resource<Boolean, String, String>>
    /**
     * Shares the BookingBilling payload with paymentService below.
     */
    fun bookingDetailsSource(): BookingDetailsSource<Resource<BookingBilling, String, String>>
    fun paymentService(): PaymentService<Resource<BookingBilling, String, String>>
    /**
     * Its payload is the list of phone countries.
     */
    fun flowSource(): FlowSource<Resource<List<PhoneCountry>, String, String>>
    fun messageService(): MessageService<Resource<List<RestaurantMessage>, String, String>>
    fun mealPeriodService(): MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>>
    /**
     * Yields CloseOutDto lists, while mealPeriodService above yields IdentifiedCloseOut lists.
     */
    fun closeOutService(): CloseOutService<Resource<List<CloseOutDto>, String, String>>
    fun bookingByIdService(): BookingByIdService<Resource<Booking, String, String>>

    /**
     * Each setter returns the builder for chaining; the parameter types, not the setter names, say
     * what is passed, for example setBookingModule takes a ConnectivityService.
     */
    interface Builder {
        fun setNetworkModule(networkModule: AuthenticationToken2): Builder
        fun setBookingModule(bookingModule: ConnectivityService): Builder
        fun setContext(context: Context): Builder
        fun setDatabase(database: AppDatabase): Builder
        fun setTenantId(tenantId: String): Builder
        fun setAnalytics(analytics: FirebaseAnalytics): Builder
        // This setter and setCacheModule take other components, so those must exist before this
        // one is built.
        fun setModelComponent(modelComponent: ModelComponent): Builder
        fun setCacheModule(cacheModule: ServicesComponent): Builder
        // Call after the setters; what happens when one is skipped depends on the implementation.
        fun build(): RepositoryComponent
    }
}
