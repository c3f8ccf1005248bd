/*
 * Deletes close-outs by POSTing a CloseOutDeleteRequest to BraroTia/Delete rather than using the
 * DELETE verb. The Void reply means only the status code tells the outcome.
 */
package app.api

import com.renvirel.resdiaryplus.models.braroTia.CloseOutDeleteRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface DeleteCloseOutClient {
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/BraroTia/Delete")
    suspend fun delete(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Body request: CloseOutDeleteRequest): Response<Void>
}
