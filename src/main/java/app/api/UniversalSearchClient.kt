/*
 * Runs a search over one restaurant for a date and returns SearchCategories. Both date and
 * searchText travel as query parameters, which Retrofit URL-encodes, so free text with spaces or
 * symbols arrives intact.
 */
package app.api

import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface UniversalSearchClient {
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/MagicSearch")
    suspend fun getUniversalSearchResults(@Header("Authorization") token: String, @Path("deploymentId") deploymentId: Int, @Path("restaurantId") restaurantId: Long, @Query("date") date: String, @Query("searchText") searchText: String): Response<SearchCategories>
}
