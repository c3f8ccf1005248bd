/*
 * No-argument callback that calls tableClickedForCreateBooking on the MainViewModel it holds, once
 * per invoke.
 */
package ui.composables

import app.main.MainViewModel

class TableClickedForCreateBookingRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        tableClickedForCreateBooking2()
    }

    fun tableClickedForCreateBooking2() {
        receiver.tableClickedForCreateBooking()
    }


}
