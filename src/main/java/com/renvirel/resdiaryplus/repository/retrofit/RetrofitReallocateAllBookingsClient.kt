/*
 * Retrofit interface that asks the server to reallocate every booking of a restaurant on one date
 * and returns a ReallocateAllBookingsResult.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.ReallocateAllBookingsResult

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RetrofitReallocateAllBookingsClient {
    /**
     * The POST has no body, and the date in the path alone selects the bookings.
     */
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Bookings/{date}/Reallocate")
    suspend fun reallocateAllBookingsAsync(@Header(
        "Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
                                           @Path("restaurantId") restaurantId: Long, @Path("date") date: String)
    : Response<ReallocateAllBookingsResult>
}
