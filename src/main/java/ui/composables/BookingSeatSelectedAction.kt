/*
 * Callback that passes a chosen booking and its seat status string to the view model, then clears
 * the shared selected-booking state.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.booking.Booking

class `BookingSeatSelectedAction`(
  private val viewModel: MainViewModel,
  private val selectedBooking: MutableState<Booking?>,
): (Booking, String) -> Unit {
  override fun invoke(p1: Booking, p2: String) {
    onBookingSeatSelected(p1, p2)
  }

  public fun onBookingSeatSelected(bookingItem: Booking, seatStatus: String): Unit {
    viewModel.onArrivalStatusChosen(seatStatus, bookingItem)
    // The selection is cleared only after the status has been reported.
    selectedBooking.value = null
  }
}
