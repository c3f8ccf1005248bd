/*
 * Retrofit interface that posts to unallocate one booking, with no request body.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RetrofitUnallocateBookingClient {
    /**
     * The reply stays an unparsed ResponseBody, and once read it must be closed to release the
     * connection.
     */
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}/Unallocate")
    suspend fun unallocateBookingAsync(@Header(
        "Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
                                       @Path("restaurantId") restaurantId: Long,
                                       @Path("bookingId") bookingId: Int):  Response<ResponseBody>;
}
