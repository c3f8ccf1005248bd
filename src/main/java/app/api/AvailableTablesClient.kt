/*
 * Posts an AvailableTablesRequest for one restaurant to the AvailableTablesForTimeSlot path and
 * returns AvailableTables. The caller's token string is sent unchanged as the Authorization
 * header.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.AvailableTables
import com.renvirel.resdiaryplus.models.bookings.AvailableTablesRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AvailableTablesClient {
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/AvailableTablesForTimeSlot")
    suspend fun getAvailableTables(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Body request: AvailableTablesRequest): Response<AvailableTables>
}
