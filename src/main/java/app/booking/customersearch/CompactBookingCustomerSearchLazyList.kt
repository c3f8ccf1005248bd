/*
 * Renders the compact booking customer search as a full-size lazy column over
 * searchState.searchData, using the first slot for a header row and the rest for result rows. The
 * header shares the searchText flow and clears through onTopRowAction. Result rows get the
 * selection and item-action callbacks plus the optional pager state.
 */
package app.booking.customersearch

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booking.model.CustomerInterfaceSettings2
import app.bookings.viewstate.CustomerDetailsState
import app.bookings.viewstate.CustomerSearchState
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactReservationCustomerSearchStateModel
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel
import com.renvirel.resdiaryplus.models.universalSearch.SearchResultItems
import customersearch.ui.TopRowListItem
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun CompactBookingCustomerSearchLazyList(
    searchState: CustomerSearchState = CompactReservationCustomerSearchStateModel(),
    onSearchItemSelected: (Int?) -> Unit = {},
    customerDetailsState: CustomerDetailsState = CustomerDetailsStateModel(),
    customerInterfaceSettings: CustomerInterfaceSettings2 = CustomerInterfaceSettings(),
    searchText: MutableStateFlow<String> = MutableStateFlow(""),
    pagerState: PagerState? = null,
    onItemAction: (Int?) -> Unit = {},
    onTopRowAction: () -> Unit = {}
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // The header takes index 0, so the entry stored there is never drawn, and an empty
        // searchData shows no header at all. With three entries, one header and up to two result
        // rows appear.
        itemsIndexed(
            items = searchState.searchData,
            itemContent = { index, item ->
                // The first entry is rendered as the customer details / search header row
                if (index == 0) {
                    TopRowListItem(customerDetailsState, customerInterfaceSettings, text = searchText, onClear = onTopRowAction)
                } else {
                    // Entries that are not SearchResultItems emit no content, so they leave no
                    // visible row.
                    if (item is SearchResultItems) {
                        CompactSearchItemRow(item = item, onSearchItemSelected, pagerState, onItemAction)
                    }
                }
            }
        )
    }
}
