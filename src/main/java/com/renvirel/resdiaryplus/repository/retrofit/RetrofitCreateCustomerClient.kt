/*
 * Retrofit interface that posts a CustomerRequest to create a customer under one restaurant and
 * returns the created Customer.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.models.bookings.CustomerRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RetrofitCreateCustomerClient {
    /**
     * Sends the same CustomerRequest type to the same path that RetrofitUpdateCustomerClient uses
     * with PUT.
     */
    @POST("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Customer")
    suspend fun createCustomerAsync(@Header(
        "Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
                               @Path("restaurantId") restaurantId: Long, @Body createCustomerRequest: CustomerRequest)
    : Response<Customer>
}
