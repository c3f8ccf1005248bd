/*
 * Initialises number-of-diners state for editing on the selected date, offering sizes 1 through
 * maxPartySize.
 */
package com.renvirel.resdiaryplus.ui.main

internal class OpenEditBookingProcess(
    private val viewModel: MainViewModel,
    private val maxPartySize: Int
) {

    operator fun invoke(){
        viewModel.numberOfDinersStateModel.setCustomerDetailsInitialState(viewModel.dateSelected.time, (1..maxPartySize).toList())
        // With no booking selected, whatever selection the initial-state call left stays
        // unchanged.
        viewModel.editBookingStateModel.selectedBookingItem?.let {
            viewModel.numberOfDinersStateModel.selectedNumberOfDiners = it.partySize
        }
    }
}
