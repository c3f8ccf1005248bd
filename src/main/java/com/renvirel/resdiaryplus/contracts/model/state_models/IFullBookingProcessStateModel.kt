package com.renvirel.resdiaryplus.contracts.model.state_models

import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomer

interface IFullBookingProcessStateModel {
    fun resetState()

    /**
     * selectedCustomer may be null, as in the compact and walk-in booking models.
     */
    fun setStateForCustomerSectionSelected(
        selectedCustomer: ICustomer?,
        customerFormPartiallyComplete: Boolean
    )

    /**
     * The restaurant and group names and the room-number and email-toggle visibility all come from
     * the caller.
     */
    fun setStateForOpeningFullBookingProcess(
        showRoomNumber: Boolean,
        restaurantName: String,
        groupName: String,
        emailToggleVisible: Boolean
    )
}
