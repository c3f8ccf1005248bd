/*
 * Reads the CloseOutDto list for one restaurant and date from the BraroTia V2 path. The date
 * string goes into the path unchanged apart from URL encoding.
 */
package app.api

import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface GetBraroTiaClient {
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/BraroTia/{date}/V2")
    suspend fun getBraroTia(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("date") date: String): Response<List<CloseOutDto>>
}
