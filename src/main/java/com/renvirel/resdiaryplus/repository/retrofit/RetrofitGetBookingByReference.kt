/*
 * Retrofit interface that fetches a single booking as a BookingItemDto by its id.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.BookingItemDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RetrofitGetBookingByReference {
    /**
     * Here the booking id is a Long, while the booking actions take an Int. The method name is the
     * same as RetrofitGetBookingsClient's, so the two are told apart by their interface types.
     */
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Booking/{bookingId}")
    suspend fun getBookingDataAsync(
        @Header("Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
        @Path("restaurantId") restaurantId: Long, @Path("bookingId") bookingId: Long
    ): Response<BookingItemDto>
}
