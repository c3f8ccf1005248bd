package app.bookings.viewstate

import app.booking.model.BookingLimit
import app.booking.model.TableSelection
import app.booking.model.TimeslotAvailability
import b0.k0_2
import b0.m0_2
import l0.v_2
import li.u_2

/**
 * State interface for managing time slot selection state.
 * This interface holds all the UI state related to time slot selection functionality.
 */
interface TimeSlotState {
    // Time slot details and selection
    val timeSlotDetails: List<TimeslotAvailability>
    /**
     * List and observable forms of the slots are separate members.
     */
    val timeSlotDetailsState: v_2<TimeslotAvailability>
    /**
     * Separate from selectedTimeSlotItemPosition below, which has a different type.
     */
    val selectedTimeSlotIndex: m0_2<Int>
    val selectedTimeSlotState: m0_2<TimeslotAvailability>
    val durations: v_2<Int>
    val selectedDurationState: k0_2
    val selectedDurationStringState: m0_2<String>
    val partialAvailabilityDurationString: m0_2<String>
    val selectedTableTextForRDManager: m0_2<String>

    // Promotions
    val promotionsState: v_2<BookingLimit>
    val selectedPromotionItemPosition: m0_2<Int>
    val selectedPromotion: m0_2<BookingLimit>
    val showNoPromotionsLabelState: m0_2<Boolean>

    // Tables
    val timeSlotSelectedTables: v_2<TableSelection>
    val selectedTableItemPositionState: k0_2

    // UI state
    val selectedTimeSlotItemPosition: k0_2
    val warningAppearsState: m0_2<Boolean>
    val sideNavTimeValueState: m0_2<String>

    // Loading
    val showTimeSlotsLoadingState: m0_2<Boolean>

    // Availability
    val availablePromotionsString: m0_2<String>
    val displayContinueMessageForReducedDuration: m0_2<Boolean>
    val showCurrentTimeSlotState: m0_2<Boolean>
    val enableContinueButtonState: m0_2<Boolean>

    // Display
    val timeSlotSelectableText: m0_2<String>
    val showTimeSlotRecyclerViewState: m0_2<Boolean>
    val showNoTimeSlotMessageState: m0_2<Boolean>
    val displayConfirmOrCancelUnallocateWarning: m0_2<Boolean>
    val displayWalkInOptionsState: u_2<Boolean>

    // Joins
    val selectedJoinTables: v_2<TableSelection>
    val timeSlotSelectedJoinTablesState: v_2<TableSelection>
    /**
     * The only member besides resetState that changes state through this interface; every property
     * is a val.
     */
    fun setSelectedTables(tables: List<TableSelection>)

    // Functions
    fun standardDurationLabel(duration: Int): Boolean
    fun resetState()
}
