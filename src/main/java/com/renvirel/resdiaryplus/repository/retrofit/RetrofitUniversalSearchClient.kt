/*
 * Retrofit interface that runs a text search for one restaurant and date and returns the results
 * grouped as SearchCategories.
 */
package com.renvirel.resdiaryplus.repository.retrofit

import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitUniversalSearchClient {
    /**
     * date and searchText become URL-encoded query parameters, so free text with spaces or symbols
     * can be passed as typed; only the ids go in the path.
     */
    @GET("Tablet/v1/Restaurant/{deploymentId}/{restaurantId}/MagicSearch")
    suspend fun getUniversalSearchResultsAsync(@Header(
        "Authorization") apiKey: String, @Path("deploymentId") deploymentId: Int,
                                               @Path("restaurantId") restaurantId: Long,
                                               @Query("date") date: String,
                                               @Query("searchText") searchText: String)
    : Response<SearchCategories>
}
