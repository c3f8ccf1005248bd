/*
 * Resets the number-of-diners state for full-screen booking, offering party sizes 1 through
 * maxPartySize on the selected date.
 */
package com.renvirel.resdiaryplus.ui.main

internal class InitialiseFullScreenBookingProcess(
    private val viewModel: MainViewModel,
    private val maxPartySize: Int
) {

    operator fun invoke(){
        viewModel.numberOfDinersStateModel.setCustomerDetailsInitialState(viewModel.dateSelected.time, (1..maxPartySize).toList())
    }
}
