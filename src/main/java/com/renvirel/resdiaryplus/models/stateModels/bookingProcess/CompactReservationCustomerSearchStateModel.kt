/*
 * Holds customer-search state for the compact booking flow: the query text, the result list and a
 * keyboard-hide signal, exposed through the CustomerSearchState contract.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess

import androidx.databinding.BaseObservable
import app.bookings.viewstate.CustomerSearchState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow

class CompactReservationCustomerSearchStateModel: BaseObservable(), CustomerSearchState {

    override var searchValue : MutableStateFlow<String> = MutableStateFlow("")

    override var searchData : SnapshotStateList<Any> = SnapshotStateList()

    override var hideKeyboard : MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Clears the results and the query together and sets hideKeyboard to true, so observers drop
     * the keyboard along with the search.
     */
    override fun setCustomerSearchClearedState(){
        searchData.clear()
        searchValue.value = ""
        hideKeyboard.value = true
    }

}
