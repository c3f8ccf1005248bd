/*
 * Wraps a SearchCategoriesCall so callers always get a non-null Flow: the result of
 * getSearchResultsFlow is returned as is, and a null result becomes an empty flow that completes
 * without emitting. It is a suspend function, so it must be called from a coroutine.
 */
package ui.composables

import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import app.resource.Resource
import app.usecase.SearchCategoriesCall
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.Flow
import java.util.Calendar

class SearchResultsFetcher(private val call: SearchCategoriesCall<SearchCategories, String, String>) {
     suspend fun fetchSearchResults(
        restaurantId: String, searchTerms: List<String>, currentTimeSlot: Calendar
    ): Flow<Resource<SearchCategories, String, String>> {
        return call.getSearchResultsFlow(restaurantId, searchTerms, currentTimeSlot) ?: emptyFlow()
    }
}
