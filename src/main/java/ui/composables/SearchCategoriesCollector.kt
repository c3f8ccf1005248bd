/*
 * An empty suspending block with a FlowCollector receiver; it emits nothing and returns
 * immediately.
 */
package ui.composables

import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.flow.FlowCollector
import app.resource.Resource

val SearchCategoriesCollector: suspend FlowCollector<Resource<SearchCategories, String, String>>.() -> Unit = {}
