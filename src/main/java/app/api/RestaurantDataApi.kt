/*
 * Loads the RestaurantSetup of one restaurant by GET on the bare restaurant path, identified only
 * by deploymentId and restaurantId.
 */
package app.api

import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantSetup
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RestaurantDataApi {
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}")
    suspend fun getRestaurantSetup(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long): Response<RestaurantSetup>
}
