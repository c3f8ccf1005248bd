/*
 * Defines the state contract for picking a booking time slot, its duration, a promotion and its
 * tables or table joins. Most members are Compose snapshot states and lists, so a UI that reads
 * them during composition is redrawn when they change. One member is a coroutine MutableStateFlow,
 * so it is observed by collecting it rather than by snapshot reads.
 */
package app.bookings.viewstate

import app.booking.model.BookingLimit
import app.booking.model.TableSelection
import app.booking.model.TimeslotAvailability
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State interface for managing time slot selection state.
 * This interface holds all the UI state related to time slot selection functionality.
 */
interface TimeSlotState {
    // Time slot details and selection
    val timeSlotDetails: List<TimeslotAvailability>
    /**
     * Compose observes this SnapshotStateList; nothing in the interface ties it to the plain
     * timeSlotDetails list above.
     */
    val timeSlotDetailsState: SnapshotStateList<TimeslotAvailability>
    val selectedTimeSlotIndex: MutableState<Int>
    val selectedTimeSlotState: MutableState<TimeslotAvailability?>
    val durations: SnapshotStateList<Int>
    val selectedDurationState: MutableIntState
    val selectedDurationStringState: MutableState<String>
    val partialAvailabilityDurationString: MutableState<String>
    val selectedTableTextForRDManager: MutableState<String>

    // Promotions
    val promotionsState: SnapshotStateList<BookingLimit>
    /**
     * Nullable, so it can hold a no-selection value, unlike the non-null Int positions for tables
     * and time slots.
     */
    val selectedPromotionItemPosition: MutableState<Int?>
    val selectedPromotion: MutableState<BookingLimit?>
    val showNoPromotionsLabelState: MutableState<Boolean>

    // Tables
    val timeSlotSelectedTables: SnapshotStateList<TableSelection>
    val selectedTableItemPositionState: MutableIntState

    // UI state
    val selectedTimeSlotItemPosition: MutableIntState
    val warningAppearsState: MutableState<Boolean>
    val sideNavTimeValueState: MutableState<String>

    // Loading
    val showTimeSlotsLoadingState: MutableState<Boolean>

    // Availability
    val availablePromotionsString: MutableState<String>
    val displayContinueMessageForReducedDuration: MutableState<Boolean>
    val showCurrentTimeSlotState: MutableState<Boolean>
    val enableContinueButtonState: MutableState<Boolean>

    // Display
    val timeSlotSelectableText: MutableState<String>
    val showTimeSlotRecyclerViewState: MutableState<Boolean>
    val showNoTimeSlotMessageState: MutableState<Boolean>
    val displayConfirmOrCancelUnallocateWarning: MutableState<Boolean>
    /**
     * Compose code has to collect this flow, for example with collectAsState, before it can react
     * to changes.
     */
    val displayWalkInOptionsState: MutableStateFlow<Boolean>

    // Joins
    val selectedJoinTables: SnapshotStateList<TableSelection>
    val timeSlotSelectedJoinTablesState: SnapshotStateList<TableSelection>
    /**
     * Accepts a plain read-only List, while the selected tables are exposed through the
     * SnapshotStateList members above.
     */
    fun setSelectedTables(tables: List<TableSelection>)

    // Functions
    fun standardDurationLabel(duration: Int): Boolean
    fun resetState()
}
