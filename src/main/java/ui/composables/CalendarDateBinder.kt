/*
 * Binds a CalendarView to the view model's selected date. It first shows the stored date, then on
 * each user date change reports year, month and day to the view model and hides the calendar.
 */
package ui.composables

import android.widget.CalendarView
import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import java.util.Calendar

private class `CalendarDateBinder`(
  private val viewModel: MainViewModel,
  private val showingCalendar: MutableState<Boolean>,
): (CalendarView) -> Unit {
  override fun invoke(p1: CalendarView) {
    bindCalendar(p1)
  }

  public fun bindCalendar(views: CalendarView): Unit {
    // The stored value is cast to java.util.Calendar; any other type throws ClassCastException
    // here.
    views.date = (viewModel.uiState.calendarDateSelectedState.value as Calendar).timeInMillis
    views.setOnDateChangeListener { view, year, month, dayOfMonth ->
      onDateChanged(viewModel, showingCalendar, view, year, month, dayOfMonth)
    }
  }

  private fun onDateChanged(
    viewModel: MainViewModel,
    showingCalendar: MutableState<Boolean>,
    view: CalendarView,
    year: Int,
    month: Int,
    dayOfMonth: Int,
  ): Unit {
    viewModel.onCalendarDateSet(year, month, dayOfMonth)
    showingCalendar.value = false
  }
}
