/*
 * Holds the state of the booking step where staff pick a time slot, a duration, a promotion and
 * tables. Most plain properties have custom setters that copy each new value into a matching
 * Compose state or state list, so the UI redraws from the observed copy. The setStateFor* methods
 * move the whole model between phases: slots loading, slots pulled, slot chosen, duration chosen,
 * promotion chosen, walk-in, and full reset. The slot, duration, walk-in flag, promotion, warning
 * and restricted-table flag are shared and all feed isContinueButtonEnabled. For that reason, each
 * method sets those inputs first and recomputes the continue button last.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess

import androidx.databinding.BaseObservable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.date.formatHourMinute
import formatting.DateFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import app.booking.model.BookingLimit
import app.booking.model.TableSelection
import app.booking.model.TimeslotAvailability
import app.bookings.viewstate.TimeSlotState
import java.util.Date

/**
 * Implements TimeSlotState by exposing the observable copies. The plain fields stay the values
 * that the setters and methods reason about.
 */
class TimesPromotionsDurationStateModel : BaseObservable(), TimeSlotState {
    var originalTimeSlots = listOf<TimeslotAvailability>()
    var originalPromotions: List<BookingLimit>? = null
    /**
     * Writing this flag also pushes it to showNoTimeSlotMessageState, which is what the UI reads.
     */
    var showNoTimeSlotMessage = false
        set(value) {
            field = value
            showNoTimeSlotMessageState.value = value
        }
    var bestFitDurationForOverlappedBooking = 0
    override val selectedDurationStringState = mutableStateOf("")
    override val showNoTimeSlotMessageState = mutableStateOf(false)
    /**
     * This flow and the plain flag below are a pair. Every method here that sets one sets the
     * other in the same step.
     */
    override var displayWalkInOptionsState = MutableStateFlow(false)
    var displayWalkInOptions = false
    override val selectedTimeSlotState = mutableStateOf<TimeslotAvailability?>(null)
    override val showTimeSlotRecyclerViewState = mutableStateOf(false)
    override val showCurrentTimeSlotState = mutableStateOf(false)
    override val showTimeSlotsLoadingState = mutableStateOf(false)
    override val timeSlotDetailsState = mutableStateListOf<TimeslotAvailability>()
    override val promotionsState = mutableStateListOf<BookingLimit>()
    override val enableContinueButtonState = mutableStateOf(false)
    override val sideNavTimeValueState = mutableStateOf(sideNavDefaultTimeText)
    override val warningAppearsState = mutableStateOf(false)
    override val showNoPromotionsLabelState = mutableStateOf(false)
    override var selectedTimeSlotIndex: MutableState<Int> = mutableIntStateOf(0)
    /**
     * Replacing the list refills the observed list in place. A non-empty list also takes
     * standardDurationValue from its first slot and re-finds the selected slot by start time.
     * indexOf gives -1 when that start time is absent. An empty list leaves the standard duration
     * and the position as they were.
     */
    override var timeSlotDetails = listOf<TimeslotAvailability>()
        set(timeSlotDetails) {
            field = timeSlotDetails
            timeSlotDetailsState.clear()
            timeSlotDetailsState.addAll(timeSlotDetails)

            if (timeSlotDetails.isNotEmpty()) {
                standardDurationValue = timeSlotDetails[0].standardDuration
                selectedTimeSlot?.let { timeSlot ->
                    val startTimeList = timeSlotDetails.map(TimeslotAvailability::timeSlot)

                    selectedTimeSlotItemPosition.intValue =
                        startTimeList.indexOf(timeSlot.timeSlot)
                }
            }
        }
    private var selectedTablesList: List<TableSelection> = emptyList()
    var provisionalTimeSlotsModel: TimeslotAvailability? = null
    /**
     * Assigning a slot can rewrite the duration, refreshes the observed slot, and recomputes
     * selectedTimeSlotIndex against the current timeSlotDetails.
     */
    var selectedTimeSlot: TimeslotAvailability? = null
        set(value) {
            field = value
            // Follow the slot's standard duration unless the user overrode it
            if (selectedDurationString.contentEquals("Duration") || !durationOverridden) {
                selectedTimeSlot?.let {
                    selectedDuration = it.standardDuration
                } ?: run {
                    selectedDuration = -1
                }
            }
            selectedTimeSlotState.value = value
            // Unlike selectedTimeSlotItemPosition, this index falls back to 0 when the slot is
            // null or not in the list, so it never holds -1.
            selectedTimeSlotIndex.value = timeSlotDetails
                .withIndex()
                .firstOrNull { it.value.timeSlot == value?.timeSlot }
                ?.index ?: 0
        }
    var showPromotionsLoading = true
    var showNoPromotionsLabel = false
        set(value) {
            field = value
            showNoPromotionsLabelState.value = value
        }
    /**
     * Setting promotions refills the observed list and updates the empty label and the selected
     * position. It also rebuilds the count label. A null value leaves the empty label and the
     * position untouched.
     */
    var promotions: List<BookingLimit>? = null
        set(value) {
            field = value
            promotionsState.clear()
            value?.let { promotionsState.addAll(it) }

            value?.let {
                showNoPromotionsLabel = value.isEmpty()

                val selectedPromotionAvailable = value.contains(selectedPromotion.value)

                // A selected promotion that is missing from the new list keeps its old position
                // and stays selected.
                if (selectedPromotionAvailable) {
                    selectedPromotionItemPosition.value =
                        value.indexOf(selectedPromotion.value)
                }
            }

            // The walk-in flag is read here, so it must be set before promotions is assigned to
            // affect the label. Example: three promotions, a slot without standard availability
            // and no walk-in give "Promotion required (3)" and show the warning.
            if (selectedTimeSlot != null && !selectedTimeSlot!!.hasStandardAvailability && !displayWalkInOptionsState.value) {
                this.availablePromotionsString.value =
                    "Promotion required (" + (if (promotions == null) 0 else promotions!!.size) + ")"
                promotionRequiredWarningVisible = true
            } else {
                this.availablePromotionsString.value =
                    "Promotion (" + (if (promotions == null) 0 else promotions!!.size) + ")"
                promotionRequiredWarningVisible = false
            }
        }
    var isPromotionRequiredForTimeSlot = false
    override var selectedTimeSlotItemPosition = mutableIntStateOf(0)
    var enableContinueButton = false
        set(value) {
            field = value
            enableContinueButtonState.value = value
        }
    var timeSlotSelected: Boolean = false

    var showTimeSlotRecyclerView = false
        set(value) {
            field = value
            showTimeSlotRecyclerViewState.value = value
        }
    var showCurrentTimeSlot = false
        set(value) {
            field = value
            showCurrentTimeSlotState.value = value
        }
    var showTimeSlotsLoading = false
        set(value) {
            field = value
            showTimeSlotsLoadingState.value = value
        }
    /**
     * Null means no promotion is selected. sameSelectedPosition relies on this.
     */
    override var selectedPromotionItemPosition = mutableStateOf<Int?>(null)
    var selectedTableItemPosition = 0
        set(value) {
            field = value
            selectedTableItemPositionState.intValue = value
        }

    override var selectedTableItemPositionState = mutableIntStateOf(0)

    var selectedDurationItemPosition = 0
    override var durations = mutableStateListOf<Int>()
    override var selectedDurationState = mutableIntStateOf(-1)

    /**
     * The observed state gets the raw value, while the backing field is clamped. Example: 10
     * becomes 15, 1500 becomes 1425, 1425 itself also becomes 1425, and -5 becomes -1.
     */
    var selectedDuration = -1
        set(value) {
            selectedDurationState.intValue = value

            // Clamp to 15..1425 minutes; negative values mean no duration
            field = when {
                value >= 16 && value < 1425 -> value
                value >= 0 && value < 16 -> 15
                value < 1425 -> -1
                else -> 1425
            }

            // When the result is -1 and the user has overridden the duration, the previous
            // duration text stays on screen.
            if (field != -1) {
                selectedDurationString = DateFormatter.formatDuration(field)
            } else if (!durationOverridden) {
                selectedDurationString = "Duration"
            }

            // The position is looked up with the raw value. It is -1 when setDurations has not run
            // or when the value is not a multiple of 15 within the range.
            selectedDurationItemPosition = durations.indexOf(value)
        }

    var selectedDurationString = "Duration"
        set(value) {
            field = value
            selectedDurationStringState.value = value
        }
    var tableSelectionSize = 0
    override var timeSlotSelectedTables = mutableStateListOf<TableSelection>()
    var durationOverridden = false
    var currentTimeSlotForWalkIn: Date? = null
    override var displayConfirmOrCancelUnallocateWarning = mutableStateOf(false)
    var warningAppears = false
        set(value) {
            field = value
            warningAppearsState.value = value
        }
    private var restrictedTableChoice = false
    /**
     * promotions is already null when this runs, so the label starts as "Promotion (0)".
     */
    override var availablePromotionsString = mutableStateOf("Promotion (" + (if (promotions == null) 0 else promotions!!.size) + ")")
    override var selectedPromotion = mutableStateOf<BookingLimit?>(null)
    var sideNavTimeValue = sideNavDefaultTimeText
        set(value) {
            field = value
            sideNavTimeValueState.value = value
        }
    var timeSlotSelectedJoinTables = listOf<TableSelection>()
        set(value) {
            field = value
            timeSlotSelectedJoinTablesState.clear()
            timeSlotSelectedJoinTablesState.addAll(value)
        }
    var selectedTimeSlotInHoursAndMinutes = ""
    var promotionRequiredWarningVisible = false
    override var partialAvailabilityDurationString = mutableStateOf("")
    override var timeSlotSelectedJoinTablesState = mutableStateListOf<TableSelection>()
    override var timeSlotSelectableText = mutableStateOf(defaultSelectableText)
    override var selectedTableTextForRDManager = mutableStateOf("")
    var standardDurationValue = -1
    var fullBookingTableSelectionButtonEnabled = false
    override var displayContinueMessageForReducedDuration = mutableStateOf(false)
    val selectedTables: List<TableSelection>
        get() = selectedTablesList
    override var selectedJoinTables = mutableStateListOf<TableSelection>()
    var brokenRulesList = mutableStateOf("")
    var brokenRulesDialogMessage = mutableStateOf("")

    /**
     * Fills the picker with 95 choices, from 15 to 1425 minutes in steps of 15.
     */
    fun setDurations() {
        durations.clear()
        durations.addAll((15..1425 step 15).toList())
    }

    fun setTimeSlotSelectedTables(selectableTables: List<TableSelection>) {
        timeSlotSelectedTables.clear()
        timeSlotSelectedTables.addAll(selectableTables)
    }

    /**
     * Adds up the broken-rule counts over every selected table.
     */
    private fun getBrokenRulesCount(): Int = selectedTables.sumOf {
        it.brokenRulesCount
    }

    /**
     * The wording is singular or plural based on the table count and the count of distinct
     * restricted reasons. Example: two tables sharing one reason give "The chosen tables are not
     * available for the reason".
     */
    private fun getBrokenRulesMessage() =
        "The chosen table${
            if (selectedTables.size == 1) 
                " is"
            else 
                "s are"
        } not available for the reason${
            if (getRestrictedRules().size == 1)
                ""
            else
                "s"
        }"

    /**
     * Example: tables "4 Window" and "7 Bar" with 2 and 4 covers, each breaking one rule, give "T
     * 4, 7 (6) unavailable" and "Breaks 2 rules" on the next line. Totals of 0 or 1 use "rule".
     */
    private fun getBrokenRulesWarningText() =
        "${getTablesString()} unavailable\nBreaks ${getBrokenRulesCount()} rule${
        if (getBrokenRulesCount() > 1)
            "s"
        else
            ""
    }"

    /**
     * The set removes duplicate warning texts, so two tables with the same restriction add only
     * one reason.
     */
    private fun getRestrictedRules() = selectedTables
        .filter(TableSelection::restricted)
        .map { it.warningDescription.value }
        .toSet()

    /**
     * Uses the first word of each table description and the total covers, for example "T 4, 7
     * (6)".
     */
    private fun getTablesString() = "T ${selectedTables
        .map { it.tableDescription.value.split(" ").first() }
        .joinToString()} (${selectedTables.sumOf { it.tableCovers.toInt() }})"

    /**
     * Same first words as above but joined by bare commas, for example "4,7".
     */
    private fun getTablesStringForCreateBooking() = selectedTables
        .map { it.tableDescription.value.split(" ").first() }
        .joinToString(",")

    /**
     * Called when a slot row is tapped. It sets the walk-in and warning inputs first, because
     * isContinueButtonEnabled at the end reads them.
     */
    fun setStateForTimeSlotSelected(
        position: Int,
        isCompactBookingOpen: Boolean,
        displayWarning: Boolean,
        onCurrentTimeSlot: Boolean,
        isEditBookingMode: Boolean
    ) {
        displayWalkInOptionsState.value = onCurrentTimeSlot
        displayWalkInOptions = onCurrentTimeSlot
        warningAppears = displayWarning
        // Reduces to: compact booking open, or a different position tapped. With compact booking
        // closed and the same row tapped again, edit mode clears the slot and tables. Otherwise
        // the position is left alone.
        if (isCompactBookingOpen || isCompactBookingOpen
                .not() && selectedTimeSlotItemPosition.intValue != position
        ) {
            selectedTimeSlotItemPosition.intValue = position
        } else if (isEditBookingMode) {
            selectedTimeSlotItemPosition.intValue = 0
            selectedTimeSlot = null
            setSelectedTables(emptyList())
        }
        showTimeSlotRecyclerView = false
        showCurrentTimeSlot = true
        // Shows the chosen slot as hour and minute, or the "Time" placeholder when no slot is
        // chosen.
        sideNavTimeValue =
            if (selectedTimeSlot != null)
                selectedTimeSlot!!.timeSlot.formatHourMinute()
            else
                sideNavDefaultTimeText
        enableContinueButton = isContinueButtonEnabled()
    }

    /**
     * The list is cleared before the slot, so the slot setter's index falls back to 0.
     */
    fun setStateForNoTimeSlots() {
        timeSlotDetails = emptyList()
        selectedTimeSlot = null
        selectedDuration = -1
        standardDurationValue = -1
        // Set explicitly because the duration setter keeps the old text when durationOverridden
        // was still true at the line above.
        selectedDurationString = "Duration"
        durationOverridden = false
        showNoTimeSlotMessage = true
        showCurrentTimeSlot = false
        showTimeSlotsLoading = false
        showTimeSlotRecyclerView = false
    }

    /**
     * Keeps an untouched copy in originalPromotions and runs the promotions setter for the label
     * and position updates.
     */
    fun setStateForPromotions(promotions: List<BookingLimit>) {
        originalPromotions = promotions
        this.promotions = promotions
        showPromotionsLoading = false
    }

    /**
     * durationOverridden is set before the duration, so later slot assignments keep this value
     * unless the text reads "Duration". The text is formatted from the passed duration.
     */
    fun setStateForDurationSelected(duration: Int, displayWarning: Boolean) {
        warningAppears = displayWarning
        durationOverridden = true
        selectedDuration = duration
        selectedDurationString = DateFormatter.formatDuration(duration)
        enableContinueButton = isContinueButtonEnabled()
    }

    /**
     * Compares the duration with the selected slot's standard duration. With no slot it compares
     * with 0.
     */
    override fun standardDurationLabel(duration: Int): Boolean =
        duration == (selectedTimeSlot?.standardDuration ?: 0)

    /**
     * Needs a slot, no warning and no restricted table. It also needs at least one of: a chosen
     * promotion, walk-in options shown, or standard availability on the slot. Example: a slot
     * without standard availability and no promotion gives false. Selecting a promotion makes it
     * true.
     */
    private fun isContinueButtonEnabled() = (
            (selectedPromotion.value == null
                    && displayWalkInOptionsState.value.not()
                    && selectedTimeSlot?.hasStandardAvailability != true).not()
                    && !warningAppears
                    && !restrictedTableChoice
                    && selectedTimeSlot != null
            )

    /**
     * Stores the tables and derives the restricted flag, the manager text, the continue button and
     * the selectable label from them.
     */
    override fun setSelectedTables(value: List<TableSelection>) {
        selectedTablesList = value
        // Set before isContinueButtonEnabled, which reads it; an empty list clears it.
        restrictedTableChoice = value.any { it.restricted }

        timeSlotSelectableText.value =
            if (value.isNotEmpty()) {
                selectedTableTextForRDManager.value = getTablesStringForCreateBooking()
                // An empty list resets only the text, leaving the manager text and the continue
                // button as they were.
                enableContinueButton = isContinueButtonEnabled()

                if (restrictedTableChoice)
                    getBrokenRulesWarningText()
                else
                    getTablesString()
            } else {
                defaultSelectableText
            }
    }

    /**
     * False whenever nothing is selected, so the first tap always selects.
     */
    fun sameSelectedPosition(selectedPromotionPosition: Int) =
        selectedPromotionItemPosition.value != null &&
                selectedPromotionPosition == selectedPromotionItemPosition.value

    /**
     * Tapping the selected promotion again deselects it. Tapping another one replaces the
     * selection.
     */
    fun setStateForPromotionSelected(
        promotion: BookingLimit,
        selectedPromotionPosition: Int,
        onCurrentTimeSlot: Boolean
    ) {
        displayWalkInOptionsState.value = onCurrentTimeSlot
        displayWalkInOptions = onCurrentTimeSlot
        if (sameSelectedPosition(selectedPromotionPosition)) {
            selectedPromotionItemPosition.value = null
            selectedPromotion.value = null
        } else {
            selectedPromotion.value = promotion
            selectedPromotionItemPosition.value = selectedPromotionPosition
        }
        enableContinueButton = isContinueButtonEnabled()
    }

    /**
     * A full refetch: it also clears the selected slot and position. The slot setter then drops
     * the duration to -1 unless it was overridden.
     */
    fun setStateForRetrievingTimeSlots() {
        timeSlotDetails = emptyList()
        showNoTimeSlotMessage = false
        showTimeSlotRecyclerView = false
        showTimeSlotsLoading = true
        selectedTimeSlotItemPosition.intValue = 0
        timeSlotSelected = false
        showCurrentTimeSlot = false
        selectedTimeSlot = null
    }

    /**
     * Keeps the selected slot and position. When the new list arrives, the timeSlotDetails setter
     * re-finds that slot's row by start time.
     */
    fun setStateForRetrievingTimeSlotsAfterDurationChange() {
        timeSlotDetails = emptyList()
        showNoTimeSlotMessage = false
        showTimeSlotRecyclerView = false
        showTimeSlotsLoading = true
        timeSlotSelected = false
        showCurrentTimeSlot = false
    }

    /**
     * Loads a new table list and moves the table selection back to the first entry.
     */
    fun setStateForNewTableList(tableList: List<TableSelection>) {
        setTimeSlotSelectedTables(tableList)
        tableSelectionSize = tableList.size
        selectedTableItemPosition = 0
        selectedTableItemPositionState.intValue = 0
    }

    /**
     * A walk-in offers only the given slot, so the list holds one entry.
     */
    fun setStateForWalkInNumberOfDinersSelected(timeSlot: TimeslotAvailability) {
        timeSlotDetails = listOf(timeSlot)
        selectedTableItemPosition = 0
        selectedTableItemPositionState.intValue = 0
    }

    /**
     * setDurations runs first so that the duration setter can find the picker position. The
     * explicit duration applies the slot's standard duration even if the user had overridden it.
     */
    fun setStateForCreateWalkInButtonTapped(
        defaultTableData: List<TableSelection>,
        currentTimeSlot: TimeslotAvailability
    ) {
        setDurations()
        // Assigns a new state list instead of refilling the existing one.
        timeSlotSelectedTables = mutableStateListOf<TableSelection>().apply {
            addAll(defaultTableData)
        }
        selectedTimeSlot = currentTimeSlot
        selectedDuration = currentTimeSlot.standardDuration
    }

    /**
     * Tapping the current slot toggles the slot list open or closed and hides the current-slot
     * row.
     */
    fun setStateForCurrentTimeSlotSelected() {
        showTimeSlotRecyclerView = showTimeSlotRecyclerView.not()
        showCurrentTimeSlot = false
    }

    /**
     * Marks a slot as chosen and caches its hour-minute text. The text is empty when no slot is
     * set.
     */
    fun setTimeSlotStateForBooking() {
        timeSlotSelected = true
        selectedTimeSlotInHoursAndMinutes =
            selectedTimeSlot?.timeSlot?.let { it.formatHourMinute() }
            ?: ""
    }

    fun setStateForRetrievedTimeSlotsForFullBookingProcess() {
        showTimeSlotsLoading = false
        showTimeSlotRecyclerView = false
        showCurrentTimeSlot = true
    }

    /**
     * Sets the warning and walk-in inputs before recomputing the continue button, then switches
     * from loading to the current-slot view.
     */
    fun setAvailabilityTimeSlotDataPulledState(onCurrentTimeSlot: Boolean, displayWarning: Boolean) {
        warningAppears = displayWarning
        displayWalkInOptionsState.value = onCurrentTimeSlot
        displayWalkInOptions = onCurrentTimeSlot
        enableContinueButton = isContinueButtonEnabled()
        showTimeSlotsLoading = false
        showTimeSlotRecyclerView = false
        showCurrentTimeSlot = true
    }

    fun setStateAfterMakingAvailableTimeSlotsRequest(onCurrentTimeSlot: Boolean) {
        displayWalkInOptionsState.value = onCurrentTimeSlot
        displayWalkInOptions = onCurrentTimeSlot
        showPromotionsLoading = false
    }

    /**
     * The text carries <u> and <br> tags around the formatted duration.
     */
    private fun setPartialAvailabilityAlertStringForDuration(timeSlotPartialDuration: Int) {
        partialAvailabilityDurationString.value =
            "There is only <u>${
                DateFormatter.formatDuration(timeSlotPartialDuration)
            }</u> available at your<br>selected table(s)."
    }

    /**
     * Returns every field to its starting value. The order matters because several setters read
     * other fields.
     */
    override fun resetState() {
        originalTimeSlots = listOf()
        originalPromotions = null
        timeSlotDetails = emptyList()
        // An empty table list resets only the label, so the continue button is turned off
        // separately below.
        setSelectedTables(emptyList())
        showNoTimeSlotMessage = false
        showNoPromotionsLabel = false
        bestFitDurationForOverlappedBooking = 0
        // The slot is still set at this point, so the setter may write "Promotion required (0)".
        // The assignment further down rewrites the label once the slot is cleared.
        promotions = null
        selectedDuration = -1
        standardDurationValue = -1
        selectedDurationString = ""
        durationOverridden = false
        // durationOverridden is already false here, so the slot setter runs the duration setter
        // again. That turns the empty duration text from above back into "Duration".
        selectedTimeSlot = null
        selectedPromotion.value = null
        isPromotionRequiredForTimeSlot = false
        showTimeSlotsLoading = true
        showPromotionsLoading = true
        showTimeSlotRecyclerView = false
        availablePromotionsString.value =
            "Promotion (" + (if (promotions == null) 0 else promotions!!.size) + ")"
        timeSlotSelectedJoinTables = emptyList()
        timeSlotSelectedTables = mutableStateListOf()

        showCurrentTimeSlot = false
        selectedTimeSlotItemPosition.intValue = 0
        selectedPromotionItemPosition.value = null
        selectedTableItemPosition = 0
        selectedTableItemPositionState.intValue = 0
        selectedDurationItemPosition = -1
        enableContinueButton = false
        sideNavTimeValue = sideNavDefaultTimeText
        timeSlotSelected = false
        displayConfirmOrCancelUnallocateWarning.value = false
        warningAppears = false
        displayContinueMessageForReducedDuration.value = false
        partialAvailabilityDurationString.value = ""
        selectedJoinTables.clear()
        displayWalkInOptionsState.value = false
        displayWalkInOptions = false
        promotionRequiredWarningVisible = false
        currentTimeSlotForWalkIn = null
    }

    /**
     * Builds the broken-rules dialog from the tables selected at call time: a comma-separated list
     * of reasons and the heading sentence.
     */
    fun setStateForBrokenRules() {
        brokenRulesList.value = getRestrictedRules().joinToString(", ")
        brokenRulesDialogMessage.value = getBrokenRulesMessage()
    }

    /**
     * Returns a function instead of clearing now. The join tables are read only when the caller
     * invokes it.
     */
    fun clearSelectedJoins(): (() -> Unit)? = {
        timeSlotSelectedJoinTables.forEach { joinTable ->
            joinTable.tableSelected.value = false
        }
    }

    /**
     * Hides the reduced-duration continue message and sets the alert text for the longest
     * available duration.
     */
    fun setStateForPartialAvailabilityAlert(maxAvailableDuration: Int) {
        displayContinueMessageForReducedDuration.value = false
        setPartialAvailabilityAlertStringForDuration(maxAvailableDuration)
    }

    /**
     * Marks the duration as user-set so that later slot changes keep it. The duration value itself
     * is not changed here.
     */
    fun setStateForIncOrDecDurationTapped(displayWarning: Boolean) {
        durationOverridden = true
        warningAppears = displayWarning
    }

    /**
     * The first join table starts preselected. An empty list leaves no join selected.
     */
    fun setJoinedTableList(tableList: List<TableSelection>) {
        timeSlotSelectedJoinTables = tableList
        selectedJoinTables.clear()
        if (tableList.isNotEmpty()) selectedJoinTables.add(tableList[0])
    }

    /**
     * Placeholder labels shown while no table or time has been chosen.
     */
    companion object {
        private const val defaultSelectableText = "Table"
        private const val sideNavDefaultTimeText = "Time"
    }
}
