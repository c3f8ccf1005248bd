/*
 * Producer block for channelFlow that returns at once without sending, so the channel closes and
 * collectors receive no values.
 */
package app.ui.editcustomerdetails

import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.channels.ProducerScope
import app.resource.Resource

internal class SearchCategoriesCollector :
    suspend (ProducerScope<Resource<SearchCategories, String, String>>) -> Unit {
    override suspend fun invoke(collector: ProducerScope<Resource<SearchCategories, String, String>>) {
        // Emits nothing.
    }
}
