/*
 * Opens the compact booking flow on its number-of-diners page and initialises that page with the
 * date, party sizes 1 through maxPartySize, the table capacity and a true flag.
 */
package com.renvirel.resdiaryplus.ui.main

import com.renvirel.resdiaryplus.resources.CompactBookingProcessPage

import java.util.Date

internal class OpenCompactBookingProcess(
    private val viewModel: MainViewModel,
    private val date: Date,
    private val maxPartySize: Int,
    private val tableCapacity: Int
) {

    operator fun invoke(){
        viewModel.compactBookingProcessStateModel.page = CompactBookingProcessPage.NUMBER_OF_DINERS
        viewModel.numberOfDinersStateModel.setCustomerDetailsInitialState(date, (1..(maxPartySize)).toList(), tableCapacity, true)
    }
}
