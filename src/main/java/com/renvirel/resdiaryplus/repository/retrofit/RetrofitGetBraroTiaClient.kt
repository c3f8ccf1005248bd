/*
 * Retrofit interface that fetches, for one restaurant and date, a list of CloseOutDto records from
 * the BraroTia route.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RetrofitGetBraroTiaClient {
    /**
     * The list comes wrapped in a Response, so an empty list and a failed call are told apart by
     * isSuccessful.
     */
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/BraroTia/{date}/V2")
    suspend fun getCloseOutDataAsync(
        @Header("Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
        @Path("restaurantId") restaurantId: Long, @Path("date") date: String
    ): Response<List<CloseOutDto>>

}
