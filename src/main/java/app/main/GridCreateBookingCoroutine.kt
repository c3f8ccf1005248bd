/*
 * Extension on MainViewModel that starts a booking from a grid table. On the diners page it seeds
 * diner state for that table; on any other page it reuses the chosen diner count and prepares to
 * fetch time slots.
 */
package app.main

import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage

/**
 * Helper function to create booking from grid view
 */
@Suppress("unused")
internal fun MainViewModel.gridCreateBooking(availableSeats: Int, tableId: Int) {
    when (compactBookingState.page) {
        CompactBookingProcessPage.NUMBER_OF_DINERS -> {
            compactBookingState.page = CompactBookingProcessPage.NUMBER_OF_DINERS
            val dateState = this.uiState.calendarDateSelected.time
            // The seat choices run from 1 to availableSeats, e.g. 4 gives [1, 2, 3, 4]; zero or a
            // negative count gives an empty list.
            dinerState.setCustomerDetailsInitialState(
                dateState,
                (1..availableSeats).toList(),
                tableId,
                true
            )
            uiState.setTimeSlotSelectableTableIds(emptyList())
        }
        else -> {
            numberOfDinersSelected(dinerState.selectedNumberOfDiners)
            timesPromotionsState.setStateForRetrievingTimeSlots()
        }
    }
}
