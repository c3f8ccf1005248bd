package app.bookings.viewstate

import app.model.booking.Customer2
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage
import androidx.compose.runtime.MutableState

/**
 * State interface for managing walk-in booking state.
 * This interface holds all the UI state related to walk-in booking process.
 */
interface WalkInBookingState : androidx.databinding.Observable {
    /**
     * The current booking page state.
     */
    val page: MutableState<WalkInBookingProcessPage>

    /**
     * Indicates whether a table has been locked for the walk-in booking.
     */
    val tableLocked: MutableState<Boolean>

    /**
     * Indicates whether the walk-in seat button is enabled.
     */
    val seatWalkInButtonEnabled: MutableState<Boolean>

    /**
     * Indicates whether tables are currently loading.
     */
    val showTablesLoading: MutableState<Boolean>

    /**
     * Indicates whether to display greyed out cells.
     */
    val displayGreyedOutCells: Boolean

    /**
     * The current date string for display.
     */
    val dateString: String

    /**
     * Sets the state when a customer section is selected in walk-in booking.
     *
     * @param selectedCustomer The selected customer
     * @param customerFormPartiallyComplete Whether the customer form is partially complete
     */
    fun setStateForCustomerSectionSelected(
        selectedCustomer: Customer2?,
        customerFormPartiallyComplete: Boolean
    )

    /**
     * Sets whether the walk-in booking process is open.
     *
     * @param value True if the booking process is open
     */
    var walkInBookingProcessOpen: Boolean
    /**
     * Resets all walk-in booking state to initial values.
     */
    fun resetState()
}
