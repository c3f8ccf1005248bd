/*
 * Sets a booking's arrival status with a POST that has no body. The new status is a plain String
 * in the newArrivalStatus query parameter, so its spelling must be one the server accepts.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.UpdateArrivalStatusResult
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UpdateArrivalStatusClient {
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}/ArrivalStatus")
    suspend fun updateArrivalStatus(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("bookingId") bookingId: Int, @Query("newArrivalStatus") newArrivalStatus: String): Response<UpdateArrivalStatusResult>
}
