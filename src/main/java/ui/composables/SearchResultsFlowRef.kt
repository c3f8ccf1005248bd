/*
 * Turns a search call into a suspend function value. It takes the query text, the selected ids and
 * a Calendar, and returns a Flow of Resource results.
 */
package ui.composables

import app.resource.Resource
import app.usecase.SearchCategoriesCall
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.util.Calendar

class SearchResultsFlowRef(
    private val searchCategoriesCall: SearchCategoriesCall<SearchCategories, String, String>
) : suspend (String, List<String>, Calendar) -> Flow<Resource<SearchCategories, String, String>> {

    override suspend fun invoke(query: String, selectedIds: List<String>, calendar: Calendar): Flow<Resource<SearchCategories, String, String>> =
        callSearchResultsFlow(query, selectedIds, calendar)

    /**
     * When getSearchResultsFlow returns null, the result is emptyFlow(), which completes without
     * emitting. Collectors therefore never receive null and simply get no results.
     */
    suspend fun callSearchResultsFlow(
        query: String,
        selectedIds: List<String>,
        calendar: Calendar
    ): Flow<Resource<SearchCategories, String, String>> =
        searchCategoriesCall.getSearchResultsFlow(query, selectedIds, calendar) ?: emptyFlow()
}
