/*
 * No-argument callback whose every invoke calls gridCreateBookingClick on the MainViewModel given
 * at construction.
 */
package ui.composables

import app.main.MainViewModel

class GridCreateBookingClickRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        gridCreateBookingClick2()
    }

    fun gridCreateBookingClick2() {
        receiver.gridCreateBookingClick()
    }


}
