/*
 * Cancels one booking by POSTing a CancelBookingRequestDto. The reply is Response<Void>, so no
 * body is parsed and success can only be read from the status code.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.CancelBookingRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CancelBookingClient {
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}/Cancel")
    suspend fun cancelBooking(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("bookingId") bookingId: Int, @Body request: CancelBookingRequestDto): Response<Void>
}
