/*
 * Lays out the customer search results in a lazy column. Each row gets the selection callback, and
 * only the top row also gets the customer details, the settings and the shared search-text flow.
 */
package ui.customersearch

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import app.booking.model.CustomerInterfaceSettings2
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.SearchInputState
import com.renvirel.resdiaryplus.models.universalSearch.SearchResultItems
import customersearch.ui.SearchItemRow
import customersearch.ui.TopRowListItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The customer search results: the first entry is the typed customer's row, the others the found customers. */
@Composable
fun CustomerSearchPanel(
    searchState: SearchInputState,
    customerDetailsState: CustomerDetailsState,
    customerSettings: CustomerInterfaceSettings2,
    onItemSelected: (Int?) -> Unit,
    searchText: MutableStateFlow<String>,
) {
    LazyColumn {
        // The row kind depends on position alone. Index 0 always becomes the top row, whatever its
        // item holds. Later items are drawn only if they are SearchResultItems, and any other type
        // draws nothing. An empty searchData shows no rows at all, not even the top one.
        itemsIndexed(searchState.searchData) { index, item ->
            if (index == 0) TopRowListItem(customerDetailsState, customerSettings, onItemSelected, searchText)
            else if (item is SearchResultItems) SearchItemRow(item, onItemSelected)
        }
    }
}
