/*
 * Two-string callback passing username then password to the view model's credential-based booking
 * update, through invoke or updateBooking.
 */
package ui.composables

import app.main.MainViewModel

private class `UpdateBookingCredentialsRef`(private val receiver: MainViewModel): (String, String) -> Unit {
  override fun invoke(p1: String, p2: String) {
    updateBooking(p1, p2)
  }

  public fun updateBooking(username: String, password: String): Unit {
    receiver.updateBookingWithUsernameAndPassword(username, password)
  }
}
