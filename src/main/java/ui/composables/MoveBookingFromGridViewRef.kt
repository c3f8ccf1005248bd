/*
 * No-argument callback that calls moveBookingFromGridView on the held MainViewModel whenever it is
 * invoked.
 */
package ui.composables

import app.main.MainViewModel

class MoveBookingFromGridViewRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        moveBookingFromGridView2()
    }

    fun moveBookingFromGridView2() {
        receiver.moveBookingFromGridView()
    }


}
