/*
 * Holds the screen state of the walk-in booking flow and moves it between steps through the
 * setStateFor methods. Some fields are Compose MutableState objects changed through .value, while
 * the rest are plain properties backed by bindDelegate on a BaseObservable. The usual order is:
 * setWalkInBookingInitialState opens the flow, then selecting diners starts the table search with
 * loading shown, and the search result sets the seat and table-joins buttons. resetState returns
 * the fields to their starting values.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.BaseObservable
import app.booking.model.TableSelection
import com.renvirel.resdiaryplus.models.bindDelegate
import app.model.booking.Customer2
import app.date.toWeekdayDayMonthLines
import java.util.Date
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage
import app.bookings.viewstate.WalkInBookingState

class WalkInBookingProcessStateModel : BaseObservable(), WalkInBookingState {
    /**
     * The reference itself stays fixed, and the methods only change its value, so anything holding
     * this MutableState keeps seeing updates.
     */
    override var page: MutableState<WalkInBookingProcessPage> by bindDelegate(mutableStateOf(WalkInBookingProcessPage.DINERS_DURATION_TABLES))

    override var walkInBookingProcessOpen: Boolean by bindDelegate(false)

    override var dateString: String by bindDelegate("")

    var displayRoomNumber: Boolean by bindDelegate(false)

    override var seatWalkInButtonEnabled: MutableState<Boolean> by bindDelegate(mutableStateOf(false))

    var tablesAvailable: Boolean by bindDelegate(false)

    override var tableLocked: MutableState<Boolean> by bindDelegate(mutableStateOf(false))

    var displayTableJoinsView: Boolean by bindDelegate(false)

    var clearTableJoins: Boolean by bindDelegate(false)

    override var displayGreyedOutCells: Boolean by bindDelegate(false)

    var displayTableJoinsMessage: Boolean by bindDelegate(false)

    var tableJoinsButtonEnabled: Boolean by bindDelegate(false)

    override var showTablesLoading: MutableState<Boolean> by bindDelegate(mutableStateOf(false))

    var customerDetailsStepComplete: Boolean by bindDelegate(false)

    var alignEmailInputWithMobileInput: Boolean by bindDelegate(false)

    var walkInJoinedTables: List<TableSelection> by bindDelegate(emptyList())
    var addingCustomerToWalkInBooking: Boolean = false

    /**
     * walkInJoinedTables is not among the fields reset here.
     */
    override fun resetState() {
        page.value = WalkInBookingProcessPage.DINERS_DURATION_TABLES
        walkInBookingProcessOpen = false
        dateString = ""
        displayRoomNumber = false
        seatWalkInButtonEnabled.value = false
        tablesAvailable = false
        tableLocked.value = false
        displayTableJoinsView = false
        clearTableJoins = false
        displayGreyedOutCells = false
        displayTableJoinsMessage = false
        tableJoinsButtonEnabled = false
        showTablesLoading.value = false
        customerDetailsStepComplete = false
        alignEmailInputWithMobileInput = false
        addingCustomerToWalkInBooking = false
    }

    /**
     * The customer search page appears only when no customer is chosen and the form is untouched.
     * For example, null with partial true still opens the details page.
     */
    override fun setStateForCustomerSectionSelected(
            selectedCustomer: Customer2?, customerFormPartiallyComplete: Boolean) {
        page.value = if (selectedCustomer == null && !customerFormPartiallyComplete) {
                WalkInBookingProcessPage.CUSTOMER_SEARCH
            } else {
                WalkInBookingProcessPage.CUSTOMER_DETAILS
            }
    }

    /**
     * Pairs with setStateForNumberOfDinersSelected, which turned loading on.
     */
    fun setStateForAvailableTablesSearchCompleted(hasAvailability: Boolean) {
        seatWalkInButtonEnabled.value = hasAvailability
        displayTableJoinsMessage = !hasAvailability
        // This follows the table lock, not the availability result. A locked table keeps the joins
        // button off even when no table is free.
        tableJoinsButtonEnabled = !tableLocked.value
        showTablesLoading.value = false
    }

    /**
     * Disables both action buttons until a search result arrives.
     */
    fun setStateForNumberOfDinersSelected() {
        displayTableJoinsMessage = false
        displayGreyedOutCells = false
        tableJoinsButtonEnabled = false
        seatWalkInButtonEnabled.value = false
        showTablesLoading.value = true
    }

    fun setStateForAvailabilitySearchOnChangingDuration() {
        tableJoinsButtonEnabled = false
        seatWalkInButtonEnabled.value = false
    }

    fun setStateForTableJoinsButtonPressed() {
        displayTableJoinsView = true
        seatWalkInButtonEnabled.value = false
    }

    /**
     * Leaving the joins view sets clearTableJoins and re-enables seating, while the clear button
     * below keeps seating disabled.
     */
    fun setStateForTableJoinsBackButtonPressed() {
        displayTableJoinsView = false
        clearTableJoins = true
        seatWalkInButtonEnabled.value = true
    }

    fun setStateForTableJoinsClearButtonPressed() {
        clearTableJoins = true
        seatWalkInButtonEnabled.value = false
    }

    /**
     * Greyed-out cells start shown, and setStateForNumberOfDinersSelected hides them.
     */
    fun setWalkInBookingInitialState(
            showRoomNumber: Boolean, emailToggleVisible: Boolean) {
        // The date text is taken from the device clock at the moment the flow opens.
        dateString = Date().toWeekdayDayMonthLines()
        walkInBookingProcessOpen = true
        displayRoomNumber = showRoomNumber
        displayGreyedOutCells = true
        alignEmailInputWithMobileInput = emailToggleVisible
    }

    fun setWalkInJoinedTableList(tableList: List<TableSelection>) {
        walkInJoinedTables = tableList
    }
}
