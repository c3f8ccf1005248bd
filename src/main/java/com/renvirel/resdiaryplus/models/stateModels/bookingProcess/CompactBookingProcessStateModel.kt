/*
 * Tracks which step of a compact booking flow is showing, keeping a data-binding view of each
 * value next to a Compose state copy that the PromotionsPageState contract exposes. Writes go
 * through the bound page property, and its change callback copies them into pageState so both
 * views stay in step. resetState and setStateForCustomerSectionSelected only ever move the flow by
 * assigning page.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.BaseObservable
import app.bookings.viewstate.PromotionsPageState
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.models.bindDelegate
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage

class CompactBookingProcessStateModel : BaseObservable(), PromotionsPageState {

    override var pageState: MutableState<CompactBookingProcessPage> = mutableStateOf(CompactBookingProcessPage.NUMBER_OF_DINERS)
    override var tableLockedState: MutableState<Boolean> = mutableStateOf(false)

    // Every new page is mirrored into pageState
    override var page by bindDelegate(CompactBookingProcessPage.NUMBER_OF_DINERS, onChanged = { _, newPage ->
        newPage?.let {
            // A null new page is ignored, so pageState keeps the last non-null page.
            pageState.value = it
        }
    })

    var tableLocked by bindDelegate(false)

    override var promotionsClickable by bindDelegate(false)

    var alignEmailInputWithMobileInput by bindDelegate(false)

    override var compactBookingPageIntState: MutableIntState = mutableIntStateOf(0)

    override fun resetState() {
        // Assigning page rather than pageState lets the change callback update both copies
        // together.
        page = CompactBookingProcessPage.NUMBER_OF_DINERS
        alignEmailInputWithMobileInput = false
    }

    override fun setStateForCustomerSectionSelected(selectedCustomer: Customer2?, customerFormPartiallyComplete: Boolean){
        // With no selected customer and an untouched form this opens CUSTOMER_SEARCH; a selected
        // customer or a partly filled form opens CUSTOMER_DETAILS.
        page = if(selectedCustomer == null && !customerFormPartiallyComplete) CompactBookingProcessPage.CUSTOMER_SEARCH else CompactBookingProcessPage.CUSTOMER_DETAILS
    }
}
