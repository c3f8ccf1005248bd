package com.renvirel.resdiaryplus.contracts.model.state_models

import java.util.Date

interface INumberOfDinersStateModel {
    fun resetState()

    /**
     * Only bookingDate is required; by default there are no diner numbers, capacity is zero and
     * the compact process is closed.
     */
    fun setCustomerDetailsInitialState(
        bookingDate: Date,
        dinerNumbers: List<Int> = emptyList(),
        tableCapacity: Int = 0,
        compactBookingProcessOpen: Boolean = false
    )
}
