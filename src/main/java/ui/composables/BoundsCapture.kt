package ui.composables

import G0.LayoutCoordinates
import G0.s_2
import b0.j0_2

class BoundsCapture(private val bottomState: j0_2) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Overwrites the stored value on every callback, so the last layout pass wins.
        bottomState.h(s_2.c(coordinates).e())
    }
}
