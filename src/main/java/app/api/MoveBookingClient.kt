/*
 * Moves one booking by POSTing a MoveBookingRequest and returns a MoveBookingResult. Here
 * restaurantId is typed Int while the other clients take a Long, so a caller holding a Long id has
 * to convert it.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.MoveBookingRequest
import com.renvirel.resdiaryplus.models.bookings.MoveBookingResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MoveBookingClient {
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}/Move")
    suspend fun moveBooking(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Int, @Path("bookingId") bookingId: Int, @Body request: MoveBookingRequest): Response<MoveBookingResult>
}
