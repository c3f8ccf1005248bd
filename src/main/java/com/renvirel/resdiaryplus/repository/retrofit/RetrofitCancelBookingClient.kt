/*
 * Retrofit interface that posts a CancelBookingRequestDto to cancel one booking, addressed by
 * deployment, restaurant and booking id in the path.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.CancelBookingRequestDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RetrofitCancelBookingClient {
    /**
     * Response<Void> carries no body, so the caller learns the outcome only from the HTTP status.
     */
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}/Cancel")
    suspend fun cancelBookingAsync(
        @Header("Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
        @Path("restaurantId") restaurantId: Long, @Path("bookingId") bookingId: Int,
        @Body cancelBookingRequest: CancelBookingRequestDto
    ) : Response<Void>
}
