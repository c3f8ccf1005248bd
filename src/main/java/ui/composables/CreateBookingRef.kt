package ui.composables

import app.main.MainViewModel

/**
 * Two-string callback that hands username and password, in that order, to booking creation.
 */
private class `CreateBookingRef`(private val receiver: MainViewModel): (String, String) -> Unit {
  override fun invoke(p1: String, p2: String) {
    createBooking(p1, p2)
  }

  public fun createBooking(username: String, password: String): Unit {
    receiver.createBookingWithUsernameAndPassword(username, password)
  }
}
