/*
 * Behaves like SelectedDateLoaderRef: the Boolean state it receives goes to the view model's
 * getBookingDataForSelectedDate, through invoke or loadBookingDataForSelectedDateCopy.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.main.MainViewModel

private class `SelectedDateLoaderRefCopy`(private val receiver: MainViewModel): (MutableState<Boolean>) -> Unit {
  override fun invoke(p1: MutableState<Boolean>) {
    loadBookingDataForSelectedDateCopy(p1)
  }

  public fun loadBookingDataForSelectedDateCopy(state: MutableState<Boolean>): Unit {
    receiver.getBookingDataForSelectedDate(state)
  }
}
