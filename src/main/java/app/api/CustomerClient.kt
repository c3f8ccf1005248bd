/*
 * Fetches one Customer by its Int id within a restaurant. The id, deploymentId and restaurantId
 * are all placed in the path.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.Customer
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CustomerClient {
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Customer/{customerId}")
    suspend fun getCustomer(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Path("customerId") customerId: Int): Response<Customer>
}
