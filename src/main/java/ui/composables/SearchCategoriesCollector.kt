package ui.composables

import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import kotlinx.coroutines.flow.FlowCollector
import search.SearchTriple

/**
 * Emits nothing, so a flow running this block completes empty.
 */
val SearchCategoriesCollector: suspend FlowCollector<SearchTriple<SearchCategories, String, String>>.() -> Unit = {}
