/*
 * Reads the current date from the android.icu Calendar, hides the calendar and sets the view
 * model's date to today.
 */
package ui.composables

import android.icu.util.Calendar
import androidx.compose.runtime.MutableState
import app.main.MainViewModel

private class `ResetToTodayAction`(
  private val showingCalendar: MutableState<Boolean>,
  private val viewModel: MainViewModel,
): () -> Unit {
  override fun invoke() {
    Calendar.getInstance().apply {
      val currentDay = get(Calendar.DAY_OF_MONTH)
      val currentMonth = get(Calendar.MONTH)
      val currentYear = get(Calendar.YEAR)
      showingCalendar.value = false
      // MONTH counts from zero, as does the month from CalendarView's date-change listener, so
      // both reach onCalendarDateSet in one scheme.
      viewModel.onCalendarDateSet(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
    }
  }
}
