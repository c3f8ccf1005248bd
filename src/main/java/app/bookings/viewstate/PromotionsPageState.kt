package app.bookings.viewstate

import androidx.compose.runtime.MutableIntState
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage
import androidx.compose.runtime.MutableState

/**
 * View state for managing promotions page functionality.
 * This state holds the UI state for the promotions page including
 * the table lock state and page navigation state.
 */
interface PromotionsPageState : androidx.databinding.Observable {
    /**
     * Indicates if the table is locked from changes.
     */
    val tableLockedState: MutableState<Boolean>

    /**
     * Current active page in the booking process.
     */
    val pageState: MutableState<CompactBookingProcessPage>

    /**
     * Sets whether promotions are clickable.
     *
     * @param clickable Whether promotions should be clickable
     */
    var promotionsClickable: Boolean
    /**
     * Sets the current active page.
     *
     * @param page The booking page to set as active
     */
    var page: CompactBookingProcessPage
    var compactBookingPageIntState: MutableIntState
    fun resetState()
    fun setStateForCustomerSectionSelected(selectedCustomer: Customer2?, customerFormPartiallyComplete: Boolean)
}
