/*
 * Callback that receives a Booking and passes that same object to tableClickedComposable on the
 * held MainViewModel, with no checks.
 */
package ui.composables

import app.main.MainViewModel
import app.model.booking.Booking

class TableClickedComposableRef(private val receiver: MainViewModel) : Function1<Booking, Unit> {
    override fun invoke(p1: Booking) {
        tableClickedComposable2(p1)
    }

    fun tableClickedComposable2(p0: Booking) {
        receiver.tableClickedComposable(p0)
    }


}
