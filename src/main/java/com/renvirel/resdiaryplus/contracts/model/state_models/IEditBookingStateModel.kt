/*
 * Contract for the edit-booking screen state. It keeps the selected booking and an updated booking
 * item next to mutable display strings, title labels, button flags, the current EditBookingSteps
 * step, and lists of available tables, joins, promotions and time slots. Its setters load options
 * from a booking and apply date, time slot, table-join and table-lock changes, while reset methods
 * clear them.
 */
package com.renvirel.resdiaryplus.contracts.model.state_models

import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsModel
import com.renvirel.resdiaryplus.contracts.model.IPromotionsItem
import com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import java.util.Date

interface IEditBookingStateModel {
    /**
     * Both booking items are val, so callers cannot reassign them through this interface.
     */
    val selectedBookingItem: IBookingItem
    val updatedBookingItem: IBookingItem
    var availablePromotions: List<IPromotionsItem>
    var availableJoinedTables: List<ITableSelectionModel>
    var availableTables: List<ITableSelectionModel>
    var bookingCalendarTitle: String
    var bookingDate: String
    var bookingDiner: String
    var bookingDinerTitle: String
    var bookingDuration: Int
    var bookingDurationString: String
    var bookingPromotion: String
    var bookingPromotionTitle: String
    var bookingStartTime: String
    var bookingTable: String
    var bookingTableTitle: String
    var bookingTimeAndDurationTitle: String
    var bookingVisitDate: Date
    /**
     * A List of Int values, held beside the bookingTable display string.
     */
    var bookingTables: List<Int>
    var bookingTimeSlotPosition: Int
    var clearButtonEnabled: Boolean
    var resetButtonEnabled: Boolean
    var selectedJoinedTable: List<ITableSelectionModel>
    var showTableJoinList: Boolean
    var updateButtonEnabled: Boolean
    var step: EditBookingSteps
    var timeSlotDetails: List<IAvailabilityTimeSlotsModel>
    /**
     * A single non-null slot, separate from the timeSlotDetails list.
     */
    var bookedTimeSlot: IAvailabilityTimeSlotsModel

    /**
     * Returns a () -> Unit, the same shape as clearSelectedJoins in
     * ITimesPromotionsDurationStateModel.
     */
    fun clearSelectedJoins(): () -> Unit
    fun reset()
    fun resetValues()
    fun resetStateForEditBookingOptionClicked()
    fun setAvailablePromotionsForBooking(promotions: List<IPromotionsItem>)
    fun setAvailableTablesForBooking(tableList: List<ITableSelectionModel>)
    /**
     * The list is nullable, so null is an accepted input here.
     */
    fun setAvailableTimeSlotsForBooking(timeSlots: List<IAvailabilityTimeSlotsModel>?)
    /**
     * Takes a time slot model rather than an index, though bookingTimeSlotPosition is an Int.
     */
    fun setCurrentBookingTimeSlotPosition(availabilityTimeSlotsModel: IAvailabilityTimeSlotsModel)
    fun setEditBookingOptions(bookingItem: IBookingItem)
    fun setStateForDateOptionClicked()
    fun setStateForTableJoinBackClick()
    fun setStateForTimeSlotSelected(timeSlot: IAvailabilityTimeSlotsModel)
    fun toggleTableLock()
    fun updateStateForEditBookingOption()
    fun clearTimeSlotDetail()
    /**
     * Returns a Boolean about bookingDate; what counts as default is left to the implementer.
     */
    fun bookingDateIsDefault(): Boolean
}
