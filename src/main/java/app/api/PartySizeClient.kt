/*
 * Changes a party size with a PUT of an EditPartySizeRequest to the restaurant-level PartySize
 * path. No booking id appears in the URL, and the Void reply carries only a status.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.EditPartySizeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface PartySizeClient {
    @PUT("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/PartySize")
    suspend fun editPartySize(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Body request: EditPartySizeRequest): Response<Void>
}
