/*
 * Searches bookings for one date and text through the universal search API, scoped by the
 * session's deployment and selected restaurant and authorised by the token, and wraps the outcome
 * in a Resource. A successful body is changed in place so every booking carries its group's type,
 * then returned as Success.
 */
package app.search.repository

import androidx.lifecycle.MutableLiveData
import auth.AuthenticationToken2
import app.api.UniversalSearchClient
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import java.util.Date
import app.repository.BookingSearchService
import app.repository.SessionStore
import app.resource.Resource
import app.date.toIsoDate

class UniversalSearchRepository(
    private val sharedPreferencesRepo: SessionStore,
    private var universalSearchClient: UniversalSearchClient,
    private val authenticationToken: AuthenticationToken2,
) : BookingSearchService<Resource<SearchCategories, String, String>> {

    private val results = MutableLiveData<Resource<SearchCategories, String, String>>()

    override fun asLiveData() = results

    override suspend fun searchBookings(date: Date, searchText: String): Resource<SearchCategories, String, String> {

        // The ids are read from the session store on every call, so a change of restaurant applies
        // to the next search.
        val apiResponse = universalSearchClient.getUniversalSearchResults(
            authenticationToken.token,
            sharedPreferencesRepo.getDeploymentId(),
            sharedPreferencesRepo.getSelectedRestaurantId(),
            date.toIsoDate(),
            searchText
        )

        if (apiResponse.isSuccessful) {

            val result = apiResponse.body()

            result?.let {
                // Copy each group's type onto every item in that group.
                it.results.forEach { groupedBookings ->
                    groupedBookings.items.forEach { booking ->
                        booking.type = groupedBookings.type
                    }
                }
                return Resource.Success(result)
            } ?: return Resource.Error("Error with retrieving universal search results.")
        } else {
            return Resource.Error("Error with retrieving universal search results.")
        }
    }
}
