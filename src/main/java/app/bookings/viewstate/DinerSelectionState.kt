package app.bookings.viewstate

import b0.k0_2
import b0.m0_2
import java.util.Date
import l0.v_2

/**
 * State interface for managing diner selection state.
 * This interface holds all the UI state related to diner selection functionality.
 */
interface DinerSelectionState : androidx.databinding.e_2 {
    /**
     * The list of available diner numbers for selection.
     */
    var dinerNumbers: List<Int>

    /**
     * Observable state for the diner numbers list.
     */
    val dinerNumbersState: v_2<Int>

    /**
     * The currently selected number of diners.
     */
    var selectedNumberOfDiners: Int

    /**
     * Observable state for the currently selected number of diners.
     */
    val selectedNumberOfDinersState: k0_2

    /**
     * The table capacity for the current selection.
     */
    val tableCapacity: k0_2

    /**
     * The selected booking date for display.
     */
    val bookingDate: m0_2<Date>

    /**
     * Display string for the booking date.
     */
    val displayBookingDateState: m0_2<String>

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
}
