/*
 * Fetches universal search results for one date and search text from the remote client, sending
 * the API token, deployment id and selected restaurant id read from shared preferences. When a
 * successful response has a body, it copies each category's type onto every item in that category,
 * then wraps the body in RepositoryResult.Success. Any other outcome yields RepositoryResult.Fail
 * with one fixed message. The result LiveData is declared here but this method never writes to it.
 */
package com.renvirel.resdiaryplus.repository.universalSearch

import androidx.lifecycle.MutableLiveData
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.repository.IUniversalSearchRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUniversalSearchClient
import com.renvirel.resdiaryplus.utilities.date.getStringDateForFormatYearMonthDay
import java.util.Date
import javax.inject.Inject

class UniversalSearchRepository @Inject constructor (

    private val sharedPreferencesRepo: ISharedPreferencesRepo,
    private var universalSearchClient: RetrofitUniversalSearchClient

) : IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>> {

    override var result: MutableLiveData<RepositoryResult<SearchCategories, String, String>> = MutableLiveData()

    override suspend fun getUniversalSearchResultsRemotely(date: Date, searchText: String): RepositoryResult<SearchCategories, String, String> {

        val apiToken = sharedPreferencesRepo.apiToken
        val deploymentId = sharedPreferencesRepo.deploymentId
        val selectedRestaurantId = sharedPreferencesRepo.selectedRestaurantId

        val permittedDate = date.getStringDateForFormatYearMonthDay()

        val response = universalSearchClient.getUniversalSearchResultsAsync(apiToken, deploymentId, selectedRestaurantId, permittedDate, searchText)

        if(response.isSuccessful){
            val searchResultsCategories = response.body()

            // A successful status can still carry a null body, which is treated as a failure just
            // like an unsuccessful status.
            return if(searchResultsCategories != null) {
                // Add type (category) to each matching result so that we can determine what type of results or section headers to create when loading in Universal Search UI
                for(searchResults in searchResultsCategories.results){
                    // A category with no items is skipped, and any type an item already held is
                    // overwritten by its category's type.
                    for (searchResult in searchResults.items){
                        searchResult.type = searchResults.type
                    }
                }

                RepositoryResult.Success(searchResultsCategories)
            } else RepositoryResult.Fail("Error with retrieving universal search results.")
        }

        // Reached only for an unsuccessful HTTP status, so callers cannot tell it apart from the
        // null-body case.
        return RepositoryResult.Fail("Error with retrieving universal search results.")
    }

}
