/*
 * Two-string callback forwarding username then password to the view model's cancellation by
 * credentials, through invoke or cancelBooking.
 */
package ui.composables

import app.main.MainViewModel

private class `CancelBookingCallbackRef`(private val receiver: MainViewModel): (String, String) -> Unit {
  override fun invoke(p1: String, p2: String) {
    cancelBooking(p1, p2)
  }

  public fun cancelBooking(username: String, password: String): Unit {
    receiver.cancelBookingWithUsernameAndPassword(username, password)
  }
}
