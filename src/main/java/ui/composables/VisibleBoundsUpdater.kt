package ui.composables

import G0.LayoutCoordinates
import G0.s_2
import android.graphics.Rect
import b0.MutableState
import b0.k0_2
import c1.r_2

class VisibleBoundsUpdater(
    private val focused: MutableState<Boolean>,
    private val sizeState: k0_2,
    private val bounds: MutableState<Rect?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Updates happen only while focused; otherwise the last recorded size and bounds stay.
        if (focused.value) {
            sizeState.k(r_2.f(coordinates.a()))
            val rect = s_2.c(coordinates)
            // toInt truncates each float edge toward zero, e.g. 12.9 becomes 12.
            bounds.value = Rect(
                rect.j().toInt(),
                rect.m().toInt(),
                rect.k().toInt(),
                rect.e().toInt()
            )
        }
    }
}
