/*
 * Retrofit interface that fetches one Customer by its Int id under a restaurant, using the same
 * header and path scheme as the other clients.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.Customer

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RetrofitGetCustomerClient {
    /**
     * A GET sends no body, so every input travels in the header or the path.
     */
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Customer/{customerId}")
    suspend fun getCustomerAsync(
        @Header("Authorization") apiKey: String,
        @Path("deploymentId") deploymentId: Int,
        @Path("restaurantId") restaurantId: Long,
        @Path("customerId") customerId: Int
    ): Response<Customer>
}
