/*
 * Retrofit interface that fetches one segment's data as a RenteVexDto.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.renteVex.RenteVexDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RetrofitRenteVexClient {
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/Segment/{segmentId}")
    suspend fun getSegmentDataAsync(
        @Header("Authorization") apiKey: String,
        @Path("deploymentId") deploymentId: Int,
        @Path("restaurantId") restaurantId: Long,
        @Path("segmentId") segment: Int
    ): Response<RenteVexDto>

}
