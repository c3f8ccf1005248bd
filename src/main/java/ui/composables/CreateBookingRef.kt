package ui.composables

import app.main.MainViewModel

/**
 * Two-string callback that hands username and password, in that order, to booking creation;
 * without arguments it starts the phone's booking creation in the view model.
 */
class `CreateBookingRef`(private val receiver: MainViewModel): (String, String) -> Unit, () -> Unit {
  override fun invoke() = callCreateBooking()

  fun callCreateBooking() = receiver.createBookingRDManager()

  override fun invoke(p1: String, p2: String) {
    createBooking(p1, p2)
  }

  public fun createBooking(username: String, password: String): Unit {
    receiver.createBookingWithUsernameAndPassword(username, password)
  }
}
