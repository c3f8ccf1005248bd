package app.bookings.viewstate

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
    fun setPromotionsClickable(clickable: Boolean)

    /**
     * Sets the current active page.
     *
     * @param page The booking page to set as active
     */
    fun setPage(page: CompactBookingProcessPage)
}
