package app.bookings.viewstate

import app.booking.model.BookingLimit
import app.booking.model.TableSelection
import app.booking.model.TimeslotAvailability
import app.model.booking.Booking
import com.renvirel.resdiaryplus.resources.EditBookingSteps
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.Date
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * View state for managing booking-related functionality.
 * This state holds all the UI state related to bookings, including
 * booking details, time slots, tables, promotions, and booking operations.
 */
interface BookingState : androidx.databinding.Observable {
    // Booking limits and promotions
    val bookingTimeSlotPosition: MutableIntState
    /**
     * Non-null, so an implementation must hold a Booking before the first read.
     */
    var selectedBookingItem: Booking?
    /**
     * Settable directly as well as through setAvailablePromotionsForBooking.
     */
    var availablePromotions: List<BookingLimit>
    
    // Table management
    val availableTables: SnapshotStateList<TableSelection>
    /**
     * The available joined tables and the selected joined table are separate members, and either
     * can change without the other.
     */
    val availableJoinedTables: SnapshotStateList<TableSelection>
    val selectedJoinedTable: SnapshotStateList<TableSelection>

    // Time slots
    val timeSlotDetails: SnapshotStateList<TimeslotAvailability>
    val bookedTimeSlot: MutableState<TimeslotAvailability?>

    // Booking display information
    val bookingDiner: MutableState<String>
    val bookingTable: MutableState<String>
    val bookingDate: MutableState<String>
    val bookingTimeAndDurationTitle: MutableState<String>
    val bookingPromotionTitle: MutableState<String>
    val bookingDinerTitle: MutableState<String>
    val bookingTableTitle: MutableState<String>

    /**
     * Sets available time slots for the booking.
     *
     * @param timeSlots List of available time slots
     */
    fun setAvailableTimeSlotsForBooking(timeSlots: List<TimeslotAvailability>)

    /**
     * Clears join table selections in bookings.
     *
     * @return Function that performs the clear operation
     */
    fun clearSelectedJoins(): () -> Unit

    /**
     * Sets available promotions for booking.
     *
     * @param promotions List of available promotions
     */
    fun setAvailablePromotionsForBooking(promotions: List<BookingLimit>)

    /**
     * Checks if the booking date is the default date.
     *
     * @return True if the booking date is default, false otherwise
     */
    fun bookingDateIsDefault(): Boolean

    /**
     * Sets available tables for booking.
     *
     * @param tableList List of table selections
     */
    fun setAvailableTablesForBooking(tableList: List<TableSelection>)


    /**
     * Toggles the lock status of the table and updates UI accordingly.
     *
     * @param isLockedToTableState The current lock state to toggle
     */
    fun toggleTableLock(isLockedToTableState: MutableState<Boolean>)

    // Reset button state management
    val resetButtonEnabled: MutableState<Boolean>

    /**
     * Checks if the reset button should be enabled and updates its state.
     */
    fun checkIfResetAndUpdateButtonsEnabled()

    /**
     * Sets the state for when a time slot is selected.
     *
     * @param timeSlot The selected time slot information
     */
    fun setStateForTimeSlotSelected(timeSlot: TimeslotAvailability)

    /**
     * Sets the state after going back from table joining.
     */
    fun setStateForTableJoinBackClick()

    /**
     * Checks if the update button should be enabled.
     */
    fun checkUpdateButtonEnabled()

    // Booking limits and promotions
    val bookingPromotion: MutableState<String>

    // Step management
    val step: MutableState<EditBookingSteps>

    /**
     * Sets the previous booking step.
     *
     * @param step The previous step to set
     */
    var previousStep: EditBookingSteps
    /**
     * Resets all booking state values.
     */
    fun resetValues()

    // Booking details
    val bookingVisitDate: MutableState<Date>
    /**
     * Plain Int with its text form kept in bookingDurationString below, a separate member;
     * assigning one does not replace the other here.
     */
    var bookingDuration: Int
    val bookingDurationString: MutableState<String>
    val bookingStartTime: MutableState<String>
    /**
     * Read-only list here, unlike the replaceable availablePromotions, so callers can't swap it
     * through this interface.
     */
    val bookingTables: List<Int>
    val bookingCalendarTitle: MutableState<String>
    /**
     * checkUpdateButtonEnabled returns nothing, so its result must be read from this member after
     * the call.
     */
    val updateButtonEnabled: MutableState<Boolean>
    /**
     * Two setters below write this flag: setShowMessagesList and setShowMessageListAsMutableState.
     */
    val showMessagesListState: MutableState<Boolean>

    /**
     * Sets whether to show the messages list.
     *
     * @param show True to show messages list, false to hide
     */
    var showMessagesList: Boolean
    /**
     * Sets the state for editing a booking option.
     *
     * @param bookingItem The booking to edit
     */
    fun setEditBookingOptions(bookingItem: Booking?)

    /**
     * Sets whether to show the messages list in the observable state.
     * @param showMessageList
     */
    fun setShowMessageListAsMutableState(showMessageList: Boolean)

    /**
     * Updates the state for editing a booking option.
     */
    fun updateStateForEditBookingOption()

    /**
     * Updates with selected table joins.
     */
    fun updateWithSelectedTableJoins()

    /**
     * Clears the time slot detail for the booking.
     */
    fun clearTimeSlotDetail()

    /**
     * Sets the initial state for a booking.
     */
    fun reset()

    /**
     * Updated Booking Item selection for EDIT BOOKING OPTION
     */
    val updatedBookingItem: MutableState<Booking?>

    val showTableJoinList: MutableState<Boolean>

    /**
     * Takes the slot itself, not an index, even though the name and bookingTimeSlotPosition speak
     * of a position.
     */
    fun setCurrentBookingTimeSlotPosition(availabilityTimeSlotsModel: TimeslotAvailability)
}
