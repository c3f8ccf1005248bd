package ui.composables

import G0.LayoutCoordinates
import G0.s_2
import android.graphics.Rect
import b0.MutableState

class ParentBoundsUpdater(
    private val focused: MutableState<Boolean>,
    private val bounds: MutableState<Rect?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (focused.value) {
            // Uses the parent's bounds, not this element's; with no parent, bounds keep their
            // previous value.
            coordinates.t()?.let { parent ->
                s_2.c(parent)?.let { p ->
                    bounds.value = Rect(
                        p.j().toInt(),
                        p.m().toInt(),
                        p.k().toInt(),
                        p.e().toInt()
                    )
                }
            }
        }
    }
}
