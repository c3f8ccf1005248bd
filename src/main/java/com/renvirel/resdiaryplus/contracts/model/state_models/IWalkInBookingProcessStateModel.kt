/*
 * Contract for walk-in booking state: initial setup, diner and customer selection, availability
 * searches after duration changes, and the table-joins list with its open, back and clear buttons.
 */
package com.renvirel.resdiaryplus.contracts.model.state_models

import com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomer

interface IWalkInBookingProcessStateModel {
    fun resetState()

    fun setStateForAvailabilitySearchOnChangingDuration()

    /**
     * hasAvailability says whether the search found availability.
     */
    fun setStateForAvailableTablesSearchCompleted(hasAvailability: Boolean)

    /**
     * Nullable customer, as in the full and compact booking process models.
     */
    fun setStateForCustomerSectionSelected(
        selectedCustomer: ICustomer?,
        customerFormPartiallyComplete: Boolean
    )

    fun setStateForNumberOfDinersSelected()
    fun setStateForTableJoinsBackButtonPressed()
    fun setStateForTableJoinsButtonPressed()
    fun setStateForTableJoinsClearButtonPressed()

    /**
     * Two flags: whether the room number shows and whether the email toggle is visible.
     */
    fun setWalkInBookingInitialState(
        showRoomNumber: Boolean,
        emailToggleVisible: Boolean
    )

    fun setWalkInJoinedTableList(tableList: List<ITableSelectionModel>)
}
