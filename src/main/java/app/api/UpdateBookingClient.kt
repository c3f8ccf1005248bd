/*
 * Updates a booking with a PUT of an UpdateBookingRequest to the BookingEx path. No booking id
 * appears in the URL, and the reply is a CreatedBookingItemDto.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.CreatedBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface UpdateBookingClient {
    @PUT("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/BookingEx")
    suspend fun updateBooking(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Body booking: UpdateBookingRequest): Response<CreatedBookingItemDto>
}
