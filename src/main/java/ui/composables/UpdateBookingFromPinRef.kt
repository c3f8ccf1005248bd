/*
 * Two-string callback that forwards username then password to the view model's booking update by
 * credentials, through invoke or updateBookingFromPin.
 */
package ui.composables

import app.main.MainViewModel

private class `UpdateBookingFromPinRef`(private val receiver: MainViewModel): (String, String) -> Unit {
  override fun invoke(p1: String, p2: String) {
    updateBookingFromPin(p1, p2)
  }

  public fun updateBookingFromPin(username: String, password: String): Unit {
    receiver.updateBookingWithUsernameAndPassword(username, password)
  }
}
