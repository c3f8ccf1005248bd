/*
 * Creates a customer for one restaurant by POSTing a CustomerRequest and returns the resulting
 * Customer. UpdateCustomerClient sends the same request type by PUT to update a customer.
 */
package app.api

import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CreateCustomerClient {
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Customer")
    suspend fun createCustomer(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Body request: CustomerRequest): Response<Customer>
}
