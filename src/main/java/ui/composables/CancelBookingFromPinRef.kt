/*
 * Two-string callback that forwards username then password to the view model's booking
 * cancellation; invoke and cancelBookingFromPin do the same.
 */
package ui.composables

import app.main.MainViewModel

private class `CancelBookingFromPinRef`(private val receiver: MainViewModel): (String, String) -> Unit {
  override fun invoke(p1: String, p2: String) {
    cancelBookingFromPin(p1, p2)
  }

  public fun cancelBookingFromPin(username: String, password: String): Unit {
    receiver.cancelBookingWithUsernameAndPassword(username, password)
  }
}
