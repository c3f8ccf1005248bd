/*
 * Tests whether a slot's close-out date differs from a selected day, month and year. One Calendar
 * is reused and overwritten on every call.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.booking.model.CloseOutSlot
import java.util.Calendar

class CloseOutDateChangedPredicate(
    private val calendar: Calendar,
    private val date: MutableState<Triple<Int, Int, Int>>,
) : (CloseOutSlot) -> Boolean {
    override fun invoke(gridCloseOut: CloseOutSlot): Boolean {
        calendar.time = gridCloseOut.closeOut.closeOutDate
        val day = date.value.first
        val month = date.value.second
        val year = date.value.third

        // Calendar.MONTH is zero-based, so January is compared as 0. A mismatch in any one field
        // yields true.
        return calendar[Calendar.DAY_OF_MONTH] != day ||

                calendar[Calendar.MONTH] != month ||

                calendar[Calendar.YEAR] != year
    }
}
