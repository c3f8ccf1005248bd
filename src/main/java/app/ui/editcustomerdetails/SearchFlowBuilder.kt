/*
 * Builds a search-category flow by handing a SearchCategoriesCollector to channelFlow. Each
 * collection runs that producer again, so every collector sees an empty flow that completes.
 */
package app.ui.editcustomerdetails

import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import app.resource.Resource
import java.util.Calendar

class SearchFlowBuilder {
    suspend fun searchFlow(
        q: String,
        sortedCategories: List<String>,
        tradingDay: Calendar
    ): Flow<Resource<SearchCategories, String, String>> {
        return channelFlow(SearchCategoriesCollector())
    }
}
