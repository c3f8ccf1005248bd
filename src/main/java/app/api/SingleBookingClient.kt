/*
 * Fetches one booking as a BookingItemDto. Here bookingId is a Long, whereas the other booking
 * clients take an Int id.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.BookingItemDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface SingleBookingClient {
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}")
    suspend fun getSingleBooking(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("bookingId") bookingId: Long): Response<BookingItemDto>
}
