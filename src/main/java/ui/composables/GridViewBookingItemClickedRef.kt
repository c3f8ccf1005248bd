/*
 * Callback that takes a Booking and passes that same object to gridViewBookingItemClicked on the
 * held MainViewModel.
 */
package ui.composables

import app.main.MainViewModel
import app.model.booking.Booking

class GridViewBookingItemClickedRef(private val receiver: MainViewModel) : Function1<Booking, Unit> {
    override fun invoke(p1: Booking) {
        gridViewBookingItemClicked2(p1)
    }

    fun gridViewBookingItemClicked2(p0: Booking) {
        receiver.gridViewBookingItemClicked(p0)
    }


}
