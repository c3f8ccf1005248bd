/*
 * Retrofit interface that fetches all bookings of one restaurant for a date, delivered as a single
 * BookingDto.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.BookingDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RetrofitGetBookingsClient {
    /**
     * Retrofit URL-encodes the date and inserts it as a path segment, so its format must be the
     * one the server route expects.
     */
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/BookingsV2/{date}")
    suspend fun getBookingDataAsync(@Header(
        "Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
                                    @Path("restaurantId") restaurantId: Long, @Path("date") date: String)
            : Response<BookingDto>
}
