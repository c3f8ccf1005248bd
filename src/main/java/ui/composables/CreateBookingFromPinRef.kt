/*
 * Two-string callback handing username then password to the view model's booking creation by
 * credentials, through invoke or createBookingFromPin.
 */
package ui.composables

import app.main.MainViewModel

private class `CreateBookingFromPinRef`(private val receiver: MainViewModel): (String, String) -> Unit {
  override fun invoke(p1: String, p2: String) {
    createBookingFromPin(p1, p2)
  }

  public fun createBookingFromPin(username: String, password: String): Unit {
    receiver.createBookingWithUsernameAndPassword(username, password)
  }
}
