/*
 * Loads the CancellationReason list of one restaurant by GET. It uses the same token header and
 * deploymentId/restaurantId path pair as the other restaurant clients.
 */
package app.api

import com.renvirel.resdiaryplus.models.restaurantSetup.CancellationReason
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CancellationReasonClient {
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/CancellationReasons")
    suspend fun getCancellationReasons(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long): Response<List<CancellationReason>>
}
