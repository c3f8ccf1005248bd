/*
 * No-argument callback that calls gridCloseCompactBookingClick on the held MainViewModel each time
 * it is invoked.
 */
package ui.composables

import app.main.MainViewModel

class GridCloseCompactBookingClickRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        gridCloseCompactBookingClick2()
    }

    fun gridCloseCompactBookingClick2() {
        receiver.gridCloseCompactBookingClick()
    }


}
