package app.ui.editcustomerdetails

import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import resource.Resource2
import java.util.Calendar

class SearchFlowBuilder {
    suspend fun searchFlow(
        q: String,
        sortedCategories: List<String>,
        tradingDay: Calendar
    ): Flow<Resource2<SearchCategories, String, String>> {
        // The query, categories and trading day do not affect the result, and the flow completes
        // empty.
        return channelFlow(SearchCategoriesCollector())
    }
}
