package app.bookings.viewstate

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.Date
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * State interface for managing diner selection state.
 * This interface holds all the UI state related to diner selection functionality.
 */
interface DinerSelectionState : androidx.databinding.Observable {
    /**
     * The list of available diner numbers for selection.
     */
    var dinerNumbers: List<Int>

    /**
     * Observable state for the diner numbers list.
     */
    val dinerNumbersState: SnapshotStateList<Int>

    /**
     * The currently selected number of diners.
     */
    var selectedNumberOfDiners: Int

    /**
     * Observable state for the currently selected number of diners.
     */
    val selectedNumberOfDinersState: MutableIntState

    /**
     * The table capacity for the current selection.
     */
    val tableCapacity: MutableIntState

    /**
     * The selected booking date for display.
     */
    val bookingDate: MutableState<Date>

    /**
     * Display string for the booking date.
     */
    val displayBookingDateState: MutableState<String>

    /**
     * Sets the initial state for customer details processing.
     *
     * @param bookingDate The booking date to set
     * @param dinerNumbers The list of diner numbers
     * @param tableCapacity The table capacity
     * @param compactBookingProcessOpen Whether the compact booking process is open
     */
    fun setCustomerDetailsInitialState(
        bookingDate: Date,
        dinerNumbers: List<Int> = emptyList(),
        tableCapacity: Int = 0,
        compactBookingProcessOpen: Boolean = false
    )

    /**
     * Resets all diner selection state to initial values.
     */
    fun resetState()
    var displayBookingDate: String
    var maxDiners: Int
}
