/*
 * Callback taking a MutableState<Boolean> and handing it to the view model's
 * getBookingDataForSelectedDate; invoke and loadBookingDataForSelectedDate are equivalent entry
 * points.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.main.MainViewModel

private class `SelectedDateLoaderRef`(private val receiver: MainViewModel): (MutableState<Boolean>) -> Unit {
  override fun invoke(p1: MutableState<Boolean>) {
    loadBookingDataForSelectedDate(p1)
  }

  public fun loadBookingDataForSelectedDate(state: MutableState<Boolean>): Unit {
    receiver.getBookingDataForSelectedDate(state)
  }
}
