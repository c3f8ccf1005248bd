package app.ui.editcustomerdetails

import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.channels.ProducerScope
import resource.Resource2

/**
 * The producer returns immediately, so channelFlow closes its channel and collectors simply
 * complete.
 */
internal class SearchCategoriesCollector :
    suspend (ProducerScope<Resource2<SearchCategories, String, String>>) -> Unit {
    override suspend fun invoke(collector: ProducerScope<Resource2<SearchCategories, String, String>>) {
        // Emits nothing.
    }
}
