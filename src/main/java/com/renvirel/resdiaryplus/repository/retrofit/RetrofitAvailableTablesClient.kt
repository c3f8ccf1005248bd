/*
 * Retrofit interface that posts an AvailableTablesRequest to fetch the tables free for a chosen
 * time slot, returning AvailableTables inside a Response so that a non-success status arrives as a
 * value, not an exception.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.AvailableTables
import com.renvirel.resdiaryplus.models.bookings.AvailableTablesRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RetrofitAvailableTablesClient {
    @POST("Tablet/v1/Restaurant/{deploymentID}/{restaurantID}/AvailableTablesForTimeSlot")
    suspend fun getAvailableTablesAsync(@Header(
        "Authorization") apiKey: String,
                                        @Path("deploymentID") deploymentID: Int,
                                        @Path("restaurantID") restaurantID: Long,
                                        @Body availableTablesRequest: AvailableTablesRequest):
            Response<AvailableTables>

}
