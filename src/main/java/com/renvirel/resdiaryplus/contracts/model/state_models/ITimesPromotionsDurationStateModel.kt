/*
 * Contract for the times, promotions and duration step of booking. Setters follow the request flow
 * for available time slots, then choosing a slot, promotion or duration, partial availability,
 * broken rules, table joins and walk-in setup. Several take onCurrentTimeSlot or displayWarning
 * flags that select how the state is set.
 */
package com.renvirel.resdiaryplus.contracts.model.state_models

import com.renvirel.resdiaryplus.contracts.model.IAvailabilityTimeSlotsModel
import com.renvirel.resdiaryplus.contracts.model.IPromotionsItem
import com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel

interface ITimesPromotionsDurationStateModel {

    /**
     * Returns a Boolean for the given duration, not a label string.
     */
    fun standardDurationLabel(duration: Int): Boolean
    fun clearSelectedJoins(): () -> Unit
    fun resetState()
    /**
     * Boolean check of the given promotion position.
     */
    fun sameSelectedPosition(selectedPromotionPosition: Int): Boolean
    fun setAvailabilityTimeSlotDataPulledState(
        onCurrentTimeSlot: Boolean,
        displayWarning: Boolean
    )
    fun setStateForCurrentTimeSlotSelected()
    fun setDurations()
    /**
     * Nullable list, while setStateForNewTableList takes a non-null one.
     */
    fun setJoinedTableList(tableList: List<ITableSelectionModel>?)
    fun setStateAfterMakingAvailableTimeSlotsRequest(onCurrentTimeSlot: Boolean)
    fun setStateForBrokenRules()
    fun setStateForCreateWalkInButtonTapped(
        defaultTableData: List<ITableSelectionModel>,
        currentTimeSlot: IAvailabilityTimeSlotsModel
    )
    fun setStateForDurationSelected(duration: Int, displayWarning: Boolean)
    fun setStateForIncOrDecDurationTapped(displayWarning: Boolean)
    fun setStateForNewTableList(tableList: List<ITableSelectionModel>)
    fun setStateForNoTimeSlots()
    /**
     * Takes the Int maxAvailableDuration for the alert.
     */
    fun setStateForPartialAvailabilityAlert(maxAvailableDuration: Int)
    fun setStateForPromotionSelected(
        promotion: IPromotionsItem,
        selectedPromotionPosition: Int,
        onCurrentTimeSlot: Boolean
    )
    fun setStateForPromotions(promotions: List<IPromotionsItem>)
    fun setStateForRetrievedTimeSlotsForFullBookingProcess()
    fun setStateForRetrievingTimeSlots()
    fun setStateForRetrievingTimeSlotsAfterDurationChange()
    /**
     * Takes the slot position plus three flags: compact booking open, warning shown, and current
     * slot.
     */
    fun setStateForTimeSlotSelected(
        position: Int,
        isCompactBookingOpen: Boolean,
        displayWarning: Boolean,
        onCurrentTimeSlot: Boolean
    )
    fun setStateForWalkInNumberOfDinersSelected(timeSlot: IAvailabilityTimeSlotsModel)
}
