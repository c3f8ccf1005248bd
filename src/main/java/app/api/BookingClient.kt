/*
 * Fetches the bookings of one restaurant for a date. The date string is placed into the path with
 * only URL encoding, so its format must match what the server expects.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.BookingDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface BookingClient {
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/BookingsV2/{date}")
    suspend fun getBookings(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("date") date: String): Response<BookingDto>
}
