/*
 * Retrofit interface that sends an EditPartySizeRequest with PUT to change a party size; no
 * booking id appears in the path.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.bookings.EditPartySizeRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface RetrofitEditPartySizeClient {
    /**
     * Returns Response<Void>, so success is judged by the status code alone.
     */
    @PUT("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/PartySize")
    suspend fun updatePartySizeAsync(
        @Header("Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
        @Path("restaurantId") restaurantId: Long, @Body updatePartySize: EditPartySizeRequest
    ) : Response<Void>
}
