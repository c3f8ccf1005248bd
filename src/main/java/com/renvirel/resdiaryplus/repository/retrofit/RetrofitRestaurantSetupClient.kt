/*
 * Retrofit interface that fetches a restaurant's RestaurantSetup from the base restaurant route,
 * which the restaurant endpoints in the other clients extend with further segments.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantSetup

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RetrofitRestaurantSetupClient {
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}")
    suspend fun getRestaurantSetupAsync(
        @Header("Authorization") apiKey: String,
        @Path("deploymentId") deploymentId: Int,
        @Path("restaurantId") restaurantId: Long
    ): Response<RestaurantSetup>
}
