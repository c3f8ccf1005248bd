/*
 * Holds the editable state of one booking for the edit flow, as Compose state objects that the
 * screen reads and writes. setEditBookingOptions loads a booking into two BookingItem instances: a
 * baseline in selectedBookingItem and a working copy in updatedBookingItem. It also fills the
 * display strings. Selection methods for time slot, tables and table lock write into the working
 * booking and the labels. After each change, the reset and update buttons are re-evaluated by
 * comparing the two bookings and checking the section titles for "required" markers.
 * updateStateForEditBookingOption makes the edits the new baseline, and reset clears everything,
 * including the step and previousStep pair shared with the message-list toggles.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.BaseObservable
import com.renvirel.resdiaryplus.models.availibilityTimeSlots.AvailabilityTimeSlotsModel
import com.renvirel.resdiaryplus.models.bindDelegate
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import app.date.formatHourMinute
import app.date.startOfDay
import app.date.toShortDate
import formatting.DateFormatter
import java.util.Date
import app.booking.model.BookingLimit
import app.booking.model.TableSelection
import app.booking.model.TimeslotAvailability
import app.model.booking.Booking
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import tables.TableNumberFormatter
import app.bookings.viewstate.BookingState

class EditBookingStateModel: BaseObservable(), BookingState {
    override var step : MutableState<EditBookingSteps> by bindDelegate(mutableStateOf(EditBookingSteps.NO_SELECTED_STEP))
    /**
     * Step to return to when the message list is hidden. The showMessagesList callback and
     * setShowMessageListAsMutableState both restore it and then set it back to NO_SELECTED_STEP.
     */
    override var previousStep: EditBookingSteps = EditBookingSteps.NO_SELECTED_STEP

    override var availableTables : SnapshotStateList<TableSelection> by bindDelegate(mutableStateListOf<TableSelection>())

    override var availableJoinedTables : SnapshotStateList<TableSelection> by bindDelegate(
        mutableStateListOf<TableSelection>()
    )

    override var timeSlotDetails: SnapshotStateList<TimeslotAvailability> by bindDelegate(mutableStateListOf<TimeslotAvailability>())

    override var availablePromotions : List<BookingLimit> by bindDelegate(listOf<BookingLimit>())

    override var selectedBookingItem : Booking? by bindDelegate<Booking?>(null)

    override var updatedBookingItem : MutableState<Booking?> by bindDelegate(mutableStateOf<Booking?>(null))

    // Clamps the duration to 15..1425 minutes; negative values clear it (-1)
    override var bookingDuration: Int = 0
        set(value) {
            // For example, 10 becomes 15, 90 stays 90, 1500 becomes 1425, and -1 stays -1, which
            // blanks bookingDurationString. Every value that is kept is then formatted by
            // DateFormatter.formatDuration.
            var newDuration = value
            when {
                value in 16..1424 -> newDuration = value
                value in 0..15 -> newDuration = 15
                value >= 1425 -> newDuration = 1425
                else -> newDuration = -1
            }
            field = newDuration
            if(newDuration != -1)
                bookingDurationString.value = DateFormatter.formatDuration(field)
            else
                bookingDurationString.value = ""
        }

    override var bookingTimeSlotPosition : MutableIntState by bindDelegate(mutableIntStateOf(0))

    override var bookedTimeSlot by bindDelegate(mutableStateOf<TimeslotAvailability?>(null))

    /**
     * This callback re-evaluates only the reset button, not the update button.
     */
    override var bookingStartTime by bindDelegate(mutableStateOf("")){ oldValue, newValue ->
        checkResetEnabled()
    }

    override var bookingDurationString by bindDelegate(mutableStateOf("")) { oldValue, newValue ->
        checkIfResetAndUpdateButtonsEnabled()
    }

    override var bookingVisitDate by bindDelegate(mutableStateOf(Date())) { oldValue, newValue ->
        bookingDate.value = newValue?.value?.toShortDate() ?: ""
        checkIfResetAndUpdateButtonsEnabled()
    }

    override var updateButtonEnabled by bindDelegate(mutableStateOf(false))

    override var resetButtonEnabled : MutableState<Boolean> by bindDelegate(mutableStateOf(false))

    override var bookingCalendarTitle by bindDelegate(mutableStateOf("Date")) { _, _ ->
        checkUpdateButtonEnabled()
    }

    override var bookingTimeAndDurationTitle by bindDelegate(mutableStateOf("Time & duration")){ _, _ ->
        checkUpdateButtonEnabled()
    }

    override var bookingDinerTitle by bindDelegate(mutableStateOf("Covers")){ _, _ ->
        checkUpdateButtonEnabled()
    }

    override var bookingTableTitle by bindDelegate(mutableStateOf("Table(s)")){ _, _ ->
        checkUpdateButtonEnabled()
    }

    override var bookingPromotionTitle by bindDelegate(mutableStateOf("Promotion")) { _, _ ->
        checkUpdateButtonEnabled()
    }

    override var bookingDate by bindDelegate(mutableStateOf("")) { _, _ ->
        checkIfResetAndUpdateButtonsEnabled()
    }

    override var bookingDiner by bindDelegate(mutableStateOf("")){ _, _ ->
        checkIfResetAndUpdateButtonsEnabled()
    }

    override var bookingTable by bindDelegate(mutableStateOf("")){ oldValue, newValue ->
        updatedBookingItem.value?.bookedTableNumbers = listOf(newValue.toString())
        checkIfResetAndUpdateButtonsEnabled()
    }

    override var bookingTables: List<Int> = mutableListOf()


    override var bookingPromotion by bindDelegate(mutableStateOf("")){ _, _ ->
        checkIfResetAndUpdateButtonsEnabled()
    }

    /**
     * Only false has an effect: the step saved in previousStep is restored and previousStep is
     * cleared. True and null leave the step alone.
     */
    override var showMessagesList : Boolean by bindDelegate(false) { _, newValue ->
        newValue?.let {
            if (!it){
                step.value = previousStep
                previousStep = EditBookingSteps.NO_SELECTED_STEP
            }
        }
    }

    override var showMessagesListState : MutableState<Boolean> = mutableStateOf(false)

    var clearButtonEnabled : MutableState<Boolean> by bindDelegate(mutableStateOf(false))

    override var showTableJoinList : MutableState<Boolean> by bindDelegate(mutableStateOf(false))

    override var selectedJoinedTable : SnapshotStateList<TableSelection> by bindDelegate(mutableStateListOf<TableSelection>()) { _, newJoinList ->
        bookingTable.value = if(newJoinList != null && newJoinList.none {
                it.tableSelected.value
            }) {
            updatedBookingItem.value?.tableIds = selectedBookingItem?.tableIds?: listOf()
            updatedBookingItem.value?.bookedTableNumbers = selectedBookingItem?.bookedTableNumbers ?: listOf()
            selectedBookingItem?.bookedTableNumbers?.let {
                TableNumberFormatter.format(it)
            } ?: ""
        } else {
            // Example: selected tables with tableIds [3] and [4, 5] give the working booking
            // tableIds [3, 4, 5]. Each selected entry must have a non-null tableNumber, or the !!
            // throws.
            val filterNewJoinList = newJoinList?.filter {
                it.tableSelected.value
            }
            filterNewJoinList?.let {
                updatedBookingItem.value?.tableIds = it.map { index -> index.tableIds }.flatten()
            }
            val selectedTableNumbers = filterNewJoinList?.map {
                it.tableNumber.value!!
            }
            selectedTableNumbers?.let {
                updatedBookingItem.value?.bookedTableNumbers = it
            }
            (selectedTableNumbers?.let {
                TableNumberFormatter.format(
                    it
                )
            }) ?: ""
        }
    }

    fun toggleTableLock() {
        // When there is no working booking, the safe call skips the assignment, but notifyChange
        // and the button checks still run. A missing lock flag counts as false.
        updatedBookingItem.value?.isLockedToTable =(!(updatedBookingItem.value?.isLockedToTable  ?: false))
        notifyChange()
        checkIfResetAndUpdateButtonsEnabled()
    }

    override fun toggleTableLock(isLockedToTableState: MutableState<Boolean>) {
        // Does nothing at all when there is no working booking. Otherwise it flips the lock flag
        // and copies the result into the caller's state, so the UI toggle matches the booking.
        val updatedItem = updatedBookingItem.value
        if(updatedItem != null) {
            updatedItem.isLockedToTable =(!(updatedItem.isLockedToTable))
            isLockedToTableState.value = updatedItem.isLockedToTable
            notifyChange()
            checkIfResetAndUpdateButtonsEnabled()
        }
    }
    /**
     * Compares using the Booking type's equality. The result is true when exactly one of the two
     * is null, for example after reset sets both to null and a booking is then loaded into only
     * one of them.
     */
    private fun checkIfBookingHasBeenEdited() = selectedBookingItem != updatedBookingItem.value

    private fun checkResetEnabled() {
        resetButtonEnabled.value = checkIfBookingHasBeenEdited()
    }

    /**
     * Compares only the calendar day, not the time. It returns false when there is no baseline
     * booking.
     */
    override fun bookingDateIsDefault() = selectedBookingItem?.visitDateTime?.startOfDay() == bookingVisitDate.value.startOfDay()

    override fun checkIfResetAndUpdateButtonsEnabled() {
        checkResetEnabled()
        checkUpdateButtonEnabled()
    }

    override fun checkUpdateButtonEnabled() {
        // The update button needs two things: no section title shows its "required" text, and the
        // working booking differs from the baseline. clearTimeSlotDetail sets one of those titles,
        // so it always disables the button until a new slot is chosen.
        updateButtonEnabled.value =
            bookingPromotionTitle.value != "Promotion required" && bookingCalendarTitle.value != "Date Required" && bookingDinerTitle.value != "Amount of covers required" &&  bookingTableTitle.value != "Tables required" && bookingTimeAndDurationTitle.value != "Time slot required" && checkIfBookingHasBeenEdited()
    }

    /**
     * The expression body returns a lambda, so nothing is cleared until the result is invoked, as
     * resetValues and setStateForTableJoinBackClick do.
     */
    override fun clearSelectedJoins() = {
        availableJoinedTables.forEach {
            it.tableSelected.value = false
        }

    }
    override fun clearTimeSlotDetail() {
        bookingTimeAndDurationTitle.value = "Time slot required"
        // A position of -1 means no selected slot. This is the same value indexOf yields in
        // setCurrentBookingTimeSlotPosition when the slot is not in the list.
        bookingTimeSlotPosition.intValue = -1
        bookingStartTime.value = ""
        bookedTimeSlot.value = null
        // Going through the clamping setter with -1 also blanks bookingDurationString.
        bookingDuration = -1
    }


    /**
     * Returns every label, title, list and both bookings to their initial values. The reset button
     * state and showTableJoinList are left as they are.
     */
    override fun reset() {
        step.value = EditBookingSteps.NO_SELECTED_STEP
        previousStep = EditBookingSteps.NO_SELECTED_STEP
        selectedBookingItem = null
        updatedBookingItem.value = null
        bookingStartTime.value = ""
        bookingDurationString.value = ""
        bookingDate.value = ""
        bookingDiner.value = ""
        bookingTable.value = ""
        bookingPromotion.value = ""
        bookingCalendarTitle.value = "Date"
        bookingTimeAndDurationTitle.value = "Time & duration"
        bookingTableTitle.value = "Table(s)"
        bookingDinerTitle.value = "Covers"
        bookingPromotionTitle.value = "Promotion"
        availablePromotions = listOf()
        availableTables.clear()
        availableJoinedTables.clear()
        selectedJoinedTable.clear()
        updateButtonEnabled.value = false
    }
    fun resetStateForEditBookingOptionClicked() {
        // Reloads the fields from the current baseline before the baseline is replaced by an empty
        // BookingItem() two lines down. Swapping the order would load the empty item instead.
        setEditBookingOptions(selectedBookingItem)
        step.value = EditBookingSteps.NO_SELECTED_STEP
        availablePromotions = listOf()
        // Assigns a new list instance instead of clearing the existing one.
        availableTables = mutableStateListOf()
        selectedBookingItem = BookingItem()
        showTableJoinList.value = false
    }

    override fun resetValues() {
        // Restores every field from the baseline and moves to the date step. It then clears any
        // join selection and disables both buttons.
        setEditBookingOptions(selectedBookingItem)
        setStateForDateOptionClicked()
        clearSelectedJoins().invoke()
        availableJoinedTables.clear()
        selectedJoinedTable.clear()
        resetButtonEnabled.value = false
        showTableJoinList.value = false
        updateButtonEnabled.value = false
    }

    override fun setAvailablePromotionsForBooking(promotions: List<BookingLimit>){
        availablePromotions = promotions
    }

    override fun setAvailableTablesForBooking(tableList: List<TableSelection>) {
        availableTables.clear()
        availableTables.addAll(tableList)
        // Pre-selects the first offered table whose id list equals the baseline's. If none
        // matches, nothing is selected.
        availableTables.find {
            it.tableIds == selectedBookingItem?.tableIds
        }?.let {
            it.tableSelected.value = true
        }

    }

    override fun setAvailableTimeSlotsForBooking(timeSlots: List<TimeslotAvailability>) {
        timeSlotDetails.clear()
        timeSlotDetails.addAll(timeSlots)

    }

    override fun setCurrentBookingTimeSlotPosition(availabilityTimeSlotsModel: TimeslotAvailability) {
        // Matches slots by their timeSlot value. If the slot is not in timeSlotDetails, the
        // position becomes -1.
        bookingTimeSlotPosition.intValue = timeSlotDetails.map {
            it.timeSlot
        }.indexOf(availabilityTimeSlotsModel.timeSlot)
    }

    override fun setEditBookingOptions(bookingItem: Booking?) {
        // A null booking changes nothing.
        bookingItem?.let {
            selectedBookingItem = BookingItem(it)
            updatedBookingItem.value = BookingItem(it)
            bookingVisitDate.value = it.visitDateTime
            bookingDate.value = it.visitDateTime.toShortDate()
            bookingStartTime.value = it.visitDateTime.formatHourMinute()
            bookingDuration = it.duration
            // For example, a party size of 1 gives "1 cover" and 4 gives "4 covers".
            bookingDiner.value = "${it.partySize} ${if(it.partySize == 1) "cover" else "covers"}"
            bookingTables = it.tableIds.toMutableList()
            bookingTable.value = TableNumberFormatter.format(it.bookedTableNumbers)
            // Uses the visit date assigned a few lines above, so it must stay after that
            // assignment.
            bookedTimeSlot.value = AvailabilityTimeSlotsModel(bookingVisitDate.value, it.partySize, false, it.promotions.map { it.promotionId }, true, it.duration)
            // Only the first promotion's name is shown.
            bookingPromotion.value = if (it.promotions.isNotEmpty()) it.promotions[0].name else ""
            // Titles go back to their defaults so that no "required" marker blocks the update
            // button.
            bookingCalendarTitle.value = "Date"
            bookingTimeAndDurationTitle.value = "Time & duration"
            bookingTableTitle.value = "Table(s)"
            bookingDinerTitle.value = "Covers"
            bookingPromotionTitle.value = "Promotion"
        }

    }

    override fun setStateForTableJoinBackClick() {
        showTableJoinList.value = false
        // Deselecting every join before calling updateWithSelectedTableJoins makes that method
        // take its no-selection branch, which restores the baseline tables. The available joins
        // are cleared only afterwards, because that method reads them.
        selectedJoinedTable.clear()
        clearSelectedJoins().invoke()
        updateWithSelectedTableJoins()
        availableJoinedTables.clear()
    }

    override fun setStateForTimeSlotSelected(timeSlot: TimeslotAvailability) {
        bookedTimeSlot.value = timeSlot
        bookingTimeAndDurationTitle.value = "Time & duration"
        bookingStartTime.value = timeSlot.timeSlot.formatHourMinute()
        // Builds a new Date from the slot's epoch milliseconds for the working booking. The
        // baseline keeps its original time, so the change counts as an edit.
        updatedBookingItem.value?.visitDateTime = Date(timeSlot.timeSlot.time)
    }

    override fun setShowMessageListAsMutableState(showMessageList: Boolean) {
        showMessagesListState.value = showMessageList
        // Only hiding the list restores the saved step and clears previousStep. Showing it leaves
        // the step unchanged.
        if (!showMessageList) {
            step.value = previousStep
            previousStep = EditBookingSteps.NO_SELECTED_STEP
        }
    }

    fun setStateForDateOptionClicked() {
        step.value = EditBookingSteps.DATE_STEP
    }

    override fun updateStateForEditBookingOption() {
        // The old baseline is dropped first, so the edited booking, when there is one, becomes
        // the new baseline that later edits and reset compare against.
        selectedBookingItem = null
        setEditBookingOptions(updatedBookingItem.value)
        step.value = EditBookingSteps.NO_SELECTED_STEP
        availablePromotions = listOf()
        availableTables = mutableStateListOf()
        availableJoinedTables.clear()
        showTableJoinList.value = false
    }

    override fun updateWithSelectedTableJoins() {
        // Same outcome as the selectedJoinedTable callback, but it reads availableJoinedTables.
        // With no selected entries, it restores the baseline tables and label.
        bookingTable.value = if(availableJoinedTables.isEmpty() || availableJoinedTables.find { it.tableSelected.value } == null) {
            updatedBookingItem.value?.tableIds = selectedBookingItem?.tableIds?: listOf()
            updatedBookingItem.value?.bookedTableNumbers = selectedBookingItem?.bookedTableNumbers ?: listOf()
            selectedBookingItem?.bookedTableNumbers?.let {
                TableNumberFormatter.format(
                    it
                )
            } ?: ""
        } else {
            // Example: selected joins with tableIds [7] and [8] produce tableIds [7, 8]. Every
            // selected entry needs a non-null tableNumber because of the !!.
            val mutableListOfSelectedJoinedTable =
                availableJoinedTables.filter { it.tableSelected.value }
            updatedBookingItem.value?.tableIds = mutableListOfSelectedJoinedTable.map { index -> index.tableIds }.flatten()
            val selectedTableNumbers = mutableListOfSelectedJoinedTable.map {
                it.tableNumber.value!!
            }
            updatedBookingItem.value?.bookedTableNumbers = selectedTableNumbers
            (TableNumberFormatter.format(selectedTableNumbers))
        }
    }
}
