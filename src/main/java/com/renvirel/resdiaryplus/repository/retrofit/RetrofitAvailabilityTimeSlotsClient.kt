/*
 * Retrofit interface that asks the server for the open time slots of one restaurant, sending an
 * AvailabilityTimeSlotsRequestModel as the POST body.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsRequestModel
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsResponseModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RetrofitAvailabilityTimeSlotsClient {
    /**
     * Retrofit sends the apiKey string as the Authorization header exactly as given, so the caller
     * must supply any scheme prefix; the two ids fill the path segments by name.
     */
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/AvailableTimeSlotsForDate")
    suspend fun getAvailableTimeSlots(@Header(
        "Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
                                      @Path("restaurantId") restaurantId: Long,
                                      @Body body :AvailabilityTimeSlotsRequestModel)
            : Response<AvailabilityTimeSlotsResponseModel>
}
