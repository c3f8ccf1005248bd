/*
 * Asks the server to reallocate one restaurant's bookings on a date with a POST that has no body.
 * The parameter bookingDate fills the {date} path segment, and the outcome comes back as a
 * ReallocateAllBookingsResult.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.ReallocateAllBookingsResult
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ReallocateAllBookingsClient {
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Bookings/{date}/Reallocate")
    suspend fun reallocateAllBookings(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("date") bookingDate: String): Response<ReallocateAllBookingsResult>
}
