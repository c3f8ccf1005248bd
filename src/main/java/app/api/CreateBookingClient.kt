/*
 * Posts a ProvisionalBookingDto to create a booking and returns the raw ResponseBody, leaving the
 * caller to read and parse the reply. As with any OkHttp body, the caller must read or close it
 * once.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.ProvisionalBookingDto
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CreateBookingClient {
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/BookingV2")
    suspend fun createBooking(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Body booking: ProvisionalBookingDto): Response<ResponseBody>
}
