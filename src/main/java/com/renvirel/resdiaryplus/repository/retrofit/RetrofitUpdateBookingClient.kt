/*
 * Retrofit interface that sends an UpdateBookingRequest with PUT to change an existing booking and
 * returns the saved booking as a CreatedBookingItemDto.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.CreatedBookingItemDto
import com.renvirel.resdiaryplus.models.bookings.UpdateBookingRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface RetrofitUpdateBookingClient {
    /**
     * Targets the BookingEx route, not the BookingV2 route that RetrofitCreateBookingClient posts
     * to.
     */
    @PUT("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/BookingEx")
    suspend fun updateBookingAsync(
        @Header("Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
        @Path("restaurantId") restaurantId: Long, @Body booking: UpdateBookingRequest
    ): Response<CreatedBookingItemDto>
}
