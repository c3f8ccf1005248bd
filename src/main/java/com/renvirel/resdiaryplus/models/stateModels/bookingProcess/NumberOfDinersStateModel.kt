/*
 * Keeps the diner-count step's values in two forms: bindDelegate-backed properties and Compose
 * state holders. Change callbacks copy each new display date, diner list and selection into the
 * matching holder. setCustomerDetailsInitialState fills everything from a date, the offered diner
 * counts and the table capacity, and resetState clears it back to today and zero.
 */
package com.renvirel.resdiaryplus.models.stateModels.bookingProcess

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.BaseObservable
import app.bookings.viewstate.DinerSelectionState
import app.date.toWeekdayDayMonth
import app.date.toWeekdayDayMonthLines
import com.renvirel.resdiaryplus.models.bindDelegate
import java.util.Date

class NumberOfDinersStateModel : BaseObservable(), DinerSelectionState {

    override var bookingDate: MutableState<Date> = mutableStateOf(Date())

    override var displayBookingDateState: MutableState<String> = mutableStateOf("")

    override var dinerNumbersState: SnapshotStateList<Int> = SnapshotStateList()

    override var selectedNumberOfDinersState = mutableIntStateOf(0)

    // Each change is mirrored into the matching Compose state
    override var displayBookingDate by bindDelegate<String>("") { _, newValue ->
        newValue?.let { displayBookingDateState.value = it }
    }

    /**
     * The same SnapshotStateList is cleared and refilled rather than replaced, so readers of
     * dinerNumbersState keep holding one list. A null value leaves it unchanged.
     */
    override var dinerNumbers by bindDelegate<List<Int>>(emptyList()) { _, newValue ->
        newValue?.let {
            dinerNumbersState.clear()
            dinerNumbersState.addAll(it)
        }
    }

    override var tableCapacity by bindDelegate(mutableIntStateOf(0))
    override var selectedNumberOfDiners by bindDelegate(0) { _, newValue ->
        newValue?.let { selectedNumberOfDinersState.intValue = it }
    }

    override var maxDiners by bindDelegate(0)

    /**
     * bookingDate becomes the current time, and the table capacity is set to zero through its
     * existing holder. maxDiners is not reset.
     */
    override fun resetState() {
        bookingDate.value = Date()
        displayBookingDate = ""
        dinerNumbers = emptyList()
        tableCapacity.intValue = 0
        selectedNumberOfDiners = 0
    }

    override fun setCustomerDetailsInitialState(
        bookingDate: Date,
        dinerNumbers: List<Int>,
        tableCapacity: Int,
        compactBookingProcessOpen: Boolean
    ) {
        this.bookingDate.value = bookingDate
        // The compact flow formats the date with toWeekdayDayMonth, and the full flow uses
        // toWeekdayDayMonthLines.
        displayBookingDate = if (compactBookingProcessOpen)
            bookingDate.toWeekdayDayMonth()
        else
            bookingDate.toWeekdayDayMonthLines()
        this.dinerNumbers = dinerNumbers
        this.tableCapacity.intValue = tableCapacity
        // The preselected count starts at the table capacity. A table of 4 opens with 4 diners
        // chosen, even if 4 is not in dinerNumbers.
        selectedNumberOfDiners = tableCapacity
    }
}
