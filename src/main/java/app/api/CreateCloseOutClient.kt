/*
 * Posts a CloseOutCreateRequest to one restaurant's BraroTia path and gets back a list of
 * CloseOutDto. A single create call can therefore answer with several entries.
 */
package app.api

import com.renvirel.resdiaryplus.models.braroTia.CloseOutCreateRequest
import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CreateCloseOutClient {
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/BraroTia")
    suspend fun create(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Body request: CloseOutCreateRequest): Response<List<CloseOutDto>>
}
