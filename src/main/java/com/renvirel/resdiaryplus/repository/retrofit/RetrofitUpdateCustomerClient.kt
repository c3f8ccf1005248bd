/*
 * Retrofit interface that sends a CustomerRequest with PUT to update a customer and returns the
 * stored Customer.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface RetrofitUpdateCustomerClient {
    /**
     * Shares its path and body type with RetrofitCreateCustomerClient, so only the PUT verb
     * separates an update from a creation.
     */
    @PUT("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Customer")
    suspend fun updateCustomerAsync(@Header(
        "Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
                               @Path("restaurantId") restaurantId: Long, @Body updateCustomerRequest: CustomerRequest)
    : Response<Customer>
}
