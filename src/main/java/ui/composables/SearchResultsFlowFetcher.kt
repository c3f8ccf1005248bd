/*
 * Same logic as SearchResultsFetcher under another method name: the call's getSearchResultsFlow
 * result is returned unchanged, and a null result is replaced by an empty flow that completes at
 * once, so callers never receive null.
 */
package ui.composables

import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import app.resource.Resource
import app.usecase.SearchCategoriesCall
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.Flow
import java.util.Calendar

class SearchResultsFlowFetcher(private val call: SearchCategoriesCall<SearchCategories, String, String>) {
     suspend fun fetchSearchResultsFlow(
        restaurantId: String, searchTerms: List<String>, currentTimeSlot: Calendar
    ): Flow<Resource<SearchCategories, String, String>> {
        return call.getSearchResultsFlow(restaurantId, searchTerms, currentTimeSlot) ?: emptyFlow()
    }
}
