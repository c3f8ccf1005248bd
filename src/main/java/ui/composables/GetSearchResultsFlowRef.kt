/*
 * Wraps a search-categories call so that callers always get a Flow; the query string, list and
 * calendar pass straight through.
 */
package ui.composables

import app.resource.Resource
import app.usecase.SearchCategoriesCall
import kotlinx.coroutines.flow.emptyFlow
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import java.util.Calendar
import kotlinx.coroutines.flow.Flow

class GetSearchResultsFlowRef(private val receiver: SearchCategoriesCall<SearchCategories, String, String>) {
    suspend fun getSearchResults(
        s: String,
        list: List<String>,
        calendar: Calendar,
    ): Flow<Resource<SearchCategories, String, String>> {
        // When the call yields null, an empty flow is returned instead, and it completes at once
        // without emitting any Resource.
        return receiver.getSearchResultsFlow(s, list, calendar) ?: emptyFlow()
    }


}
