/*
 * Turns one Retrofit into the app's API client interfaces: each provide method calls
 * Retrofit.create on its interface type and returns the proxy it produces. The proxy's methods
 * become HTTP calls that use that Retrofit's base URL, HTTP client and converters. The module
 * keeps no state, so every call builds a new proxy, and the Dagger factories such as
 * ProvideUserClientFactory call these methods with the Retrofit they are given.
 */
package app.network2

import app.api.AccessIdMigrationClient
import app.api.AuthenticationClient
import app.api.AvailabilityTimeSlotsClient
import app.api.AvailableTablesClient
import app.api.BookingClient
import app.api.CancelBookingClient
import app.api.CancellationReasonClient
import app.api.CountryCodesClient
import app.api.CreateBookingClient
import app.api.CreateCloseOutClient
import app.api.CreateCustomerClient
import app.api.CustomerClient
import app.api.DeleteCloseOutClient
import app.api.GetBraroTiaClient
import app.api.MoveBookingClient
import app.api.PartySizeClient
import app.api.PaymentInformationClient
import app.api.ReallocateAllBookingsClient
import app.api.ReallocateBookingClient
import app.api.RenteVexClient
import app.api.RestaurantDataApi
import app.api.SingleBookingClient
import app.api.UnallocateBookingClient
import app.api.UniversalSearchClient
import app.api.UpdateArrivalStatusClient
import app.api.UpdateBookingClient
import app.api.UpdateCustomerClient
import app.api.UpdateMealStatusClient
import app.api.UserClient
import retrofit2.Retrofit

/** Builds each booking-API client of the repository component from the Retrofit it is given. */
class ServiceModule {
    /**
     * Retrofit.create throws IllegalArgumentException when the class is not an interface, so every
     * type passed here has to be one.
     */
    fun provideAccessIdMigrationClient(retrofit: Retrofit): AccessIdMigrationClient = retrofit.create(AccessIdMigrationClient::class.java)

    /**
     * Unless the Retrofit was built with eager validation, each interface method's annotations are
     * parsed on its first call, so a malformed declaration fails then and not here.
     */
    fun provideAuthenticationClient(retrofit: Retrofit): AuthenticationClient = retrofit.create(AuthenticationClient::class.java)

    fun provideAvailabilityTimeSlotsClient(retrofit: Retrofit): AvailabilityTimeSlotsClient = retrofit.create(AvailabilityTimeSlotsClient::class.java)

    fun provideAvailableTablesClient(retrofit: Retrofit): AvailableTablesClient = retrofit.create(AvailableTablesClient::class.java)

    /**
     * Calling this twice gives two distinct proxies over the same Retrofit; whether clients are
     * shared is decided by how the callers of the module are scoped.
     */
    fun provideBookingClient(retrofit: Retrofit): BookingClient = retrofit.create(BookingClient::class.java)

    fun provideCancelBookingClient(retrofit: Retrofit): CancelBookingClient = retrofit.create(CancelBookingClient::class.java)

    fun provideCancellationReasonClient(retrofit: Retrofit): CancellationReasonClient = retrofit.create(CancellationReasonClient::class.java)

    fun provideCountryCodesClient(retrofit: Retrofit): CountryCodesClient = retrofit.create(CountryCodesClient::class.java)

    fun provideCreateBookingClient(retrofit: Retrofit): CreateBookingClient = retrofit.create(CreateBookingClient::class.java)

    fun provideCreateCloseOutClient(retrofit: Retrofit): CreateCloseOutClient = retrofit.create(CreateCloseOutClient::class.java)

    fun provideCreateCustomerClient(retrofit: Retrofit): CreateCustomerClient = retrofit.create(CreateCustomerClient::class.java)

    fun provideCustomerClient(retrofit: Retrofit): CustomerClient = retrofit.create(CustomerClient::class.java)

    fun provideDeleteCloseOutClient(retrofit: Retrofit): DeleteCloseOutClient = retrofit.create(DeleteCloseOutClient::class.java)

    fun provideGetBraroTiaClient(retrofit: Retrofit): GetBraroTiaClient = retrofit.create(GetBraroTiaClient::class.java)

    fun provideMoveBookingClient(retrofit: Retrofit): MoveBookingClient = retrofit.create(MoveBookingClient::class.java)

    fun providePartySizeClient(retrofit: Retrofit): PartySizeClient = retrofit.create(PartySizeClient::class.java)

    fun providePaymentInformationClient(retrofit: Retrofit): PaymentInformationClient = retrofit.create(PaymentInformationClient::class.java)

    /**
     * ReallocateAllBookingsClient and ReallocateBookingClient below are separate interfaces, and
     * each gets its own proxy from the same Retrofit.
     */
    fun provideReallocateAllBookingsClient(retrofit: Retrofit): ReallocateAllBookingsClient = retrofit.create(ReallocateAllBookingsClient::class.java)

    /**
     * Called by ProvideReallocateBookingClientFactory; this method and each one after it, through
     * provideUserClient, has a matching factory that wraps the result in a null check.
     */
    fun provideReallocateBookingClient(retrofit: Retrofit): ReallocateBookingClient = retrofit.create(ReallocateBookingClient::class.java)

    fun provideRenteVexClient(retrofit: Retrofit): RenteVexClient = retrofit.create(RenteVexClient::class.java)

    /**
     * The only provider here whose type ends in Api rather than Client; it is built exactly like
     * the rest.
     */
    fun provideRestaurantDataApi(retrofit: Retrofit): RestaurantDataApi = retrofit.create(RestaurantDataApi::class.java)

    fun provideSingleBookingClient(retrofit: Retrofit): SingleBookingClient = retrofit.create(SingleBookingClient::class.java)

    fun provideUnallocateBookingClient(retrofit: Retrofit): UnallocateBookingClient = retrofit.create(UnallocateBookingClient::class.java)

    fun provideUniversalSearchClient(retrofit: Retrofit): UniversalSearchClient = retrofit.create(UniversalSearchClient::class.java)

    fun provideUpdateArrivalStatusClient(retrofit: Retrofit): UpdateArrivalStatusClient = retrofit.create(UpdateArrivalStatusClient::class.java)

    fun provideUpdateBookingClient(retrofit: Retrofit): UpdateBookingClient = retrofit.create(UpdateBookingClient::class.java)

    fun provideUpdateCustomerClient(retrofit: Retrofit): UpdateCustomerClient = retrofit.create(UpdateCustomerClient::class.java)

    fun provideUpdateMealStatusClient(retrofit: Retrofit): UpdateMealStatusClient = retrofit.create(UpdateMealStatusClient::class.java)

    /**
     * Because Retrofit arrives only as a parameter, passing one pointed at a different server
     * points every client built here at that server.
     */
    fun provideUserClient(retrofit: Retrofit): UserClient = retrofit.create(UserClient::class.java)
}
