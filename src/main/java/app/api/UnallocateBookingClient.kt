/*
 * Unallocates one booking with a POST that has no body. The reply is a raw ResponseBody with no
 * model parsed, so the caller reads or closes it.
 */
package app.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface UnallocateBookingClient {
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}/Unallocate")
    suspend fun unallocateBooking(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("bookingId") bookingId: Int): Response<ResponseBody>
}
