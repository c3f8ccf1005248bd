/*
 * Contract for compact booking process state: resetting it, and updating it when the customer
 * section is selected.
 */
package com.renvirel.resdiaryplus.contracts.model.state_models

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomer

interface ICompactBookingProcessStateModel {
    fun resetState()

    /**
     * selectedCustomer is nullable, so the section can be selected with no customer chosen yet.
     */
    fun setStateForCustomerSectionSelected(
        selectedCustomer: ICustomer?,
        customerFormPartiallyComplete: Boolean
    )
}
