/*
 * Fetches a RenteVexDto for one restaurant by GET on the Segment/{segmentId} path, with an Int
 * segmentId and the usual token header.
 */
package app.api

import com.renvirel.resdiaryplus.models.renteVex.RenteVexDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RenteVexClient {
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Segment/{segmentId}")
    suspend fun getRenteVex(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("segmentId") segmentId: Int): Response<RenteVexDto>
}
