/*
 * Retrofit interface that posts a new arrival status for one booking and returns an
 * UpdateArrivalStatusResult.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.UpdateArrivalStatusResult

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitUpdateArrivalStatusClient {
    /**
     * The status travels as the newArrivalStatus query parameter and the POST has no body, so the
     * string must be a value the server accepts.
     */
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}/ArrivalStatus")
    suspend fun updateArrivalStatusAsync(@Header(
        "Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
                                         @Path("restaurantId") restaurantId: Long, @Path("bookingId") bookingId: Int,
                                         @Query("newArrivalStatus") newArrivalStatus: String)
            : Response<UpdateArrivalStatusResult>
}
