package com.renvirel.resdiaryplus.models.stateModels.bookingProcess

import androidx.databinding.BaseObservable
import app.bookings.viewstate.CustomerSearchState
import l0.v_2
import li.K_2
import li.u_2

class CompactReservationCustomerSearchStateModel: BaseObservable(), CustomerSearchState {

    override var searchValue : u_2<String> = K_2.a("")

    override var searchData : v_2<Any> = v_2()

    override var hideKeyboard : u_2<Boolean> = K_2.a(false)

    /**
     * Empties the results and the query text, then flags the keyboard to be hidden.
     */
    override fun setCustomerSearchClearedState(){
        searchData.clear()
        searchValue.value = ""
        hideKeyboard.value = true
    }

}
