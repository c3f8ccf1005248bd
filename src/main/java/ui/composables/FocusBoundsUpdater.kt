package ui.composables

import G0.LayoutCoordinates
import G0.s_2
import android.graphics.Rect
import b0.MutableState
import b0.k0_2
import c1.r_2

class FocusBoundsUpdater(
    private val focused: MutableState<Boolean>,
    private val sizeState: k0_2,
    private val bounds: MutableState<Rect?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Unfocused layouts leave size and bounds untouched, so they keep the last focused values.
        if (focused.value) {
            sizeState.k(r_2.f(coordinates.a()))
            val b = s_2.c(coordinates)
            bounds.value = Rect(b.j().toInt(), b.m().toInt(), b.k().toInt(), b.e().toInt())
        }
    }
}
