/*
 * Requests the time slots available on a date for one restaurant. The token string goes in the
 * Authorization header as given, deploymentId and restaurantId fill the path, and the request
 * model is the POST body.
 */
package app.api

import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsRequestModel
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AvailabilityTimeSlotsClient {
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/AvailableTimeSlotsForDate")
    suspend fun getAvailabilityTimeSlots(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Body request: AvailabilityTimeSlotsRequestModel): Response<AvailabilityTimeSlotsResponseModel>
}
