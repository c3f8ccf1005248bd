/*
 * Keeps customer search screen state both as data-binding properties via bindDelegate and as
 * interface flows and a snapshot list, with methods that move it between cleared, queried and
 * populated states.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess

import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.models.bindDelegate
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow
import app.bookings.viewstate.CustomerSearchState
import app.bookings.viewstate.SearchInputState
import app.search.SearchResults

class CustomerSearchStateModel: BaseObservable(), SearchInputState, CustomerSearchState {
    override var searchValue = MutableStateFlow("")
    override var searchData = SnapshotStateList<Any>()
    override var hideKeyboard = MutableStateFlow(false)

    var searchResults: List<Any> by bindDelegate(emptyList())

    var clearButtonVisible: Boolean by bindDelegate(false)

    var searchListBottomOffset: Int by bindDelegate(0)

    var searchText: String by bindDelegate("")

    /**
     * Resets both kinds of state together, so binding views and flow collectors both see an empty
     * search.
     */
    override fun setCustomerSearchClearedState() {
        clearButtonVisible = false
        searchResults = emptyList()
        searchText = ""
        searchData.clear()
        searchValue.value = ""
        hideKeyboard.value = false
    }

    /**
     * Only shows the clear button; results stay as they are until the populated state sets them.
     */
    fun setCustomerSearchQueriedState() {
        clearButtonVisible = true
    }

    // Only the items of the first result group are shown.
    fun setCustomerSearchPopulatedState(searchResults: SearchResults) {
        // The empty check keeps first() from throwing NoSuchElementException when no result groups
        // come back.
        this.searchResults = if (searchResults.results.isEmpty()) emptyList() else searchResults.results.first().items
    }

}
