/*
 * Retrofit interface that posts a MoveBookingRequest to move one booking and returns a
 * MoveBookingResult.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.MoveBookingRequest
import com.renvirel.resdiaryplus.models.bookings.MoveBookingResult

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RetrofitMoveBookingClient {
    /**
     * restaurantId is an Int here, while the other clients take a Long, so a caller holding a Long
     * id must narrow it before this call.
     */
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}/Move")
    suspend fun moveBookingAsync(@Header(
        "Authorization") apiKey: String,
                                 @Path("deploymentId") deploymentId: Int,
                                 @Path("restaurantId") restaurantId: Int,
                                 @Path("bookingId") bookingId: Int,
                                 @Body moveBookingRequest: MoveBookingRequest): Response<MoveBookingResult>
}
