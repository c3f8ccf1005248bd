/*
 * Layout callback that records the element's width and its window bounds, as an integer android
 * Rect, only while the shared focus flag is set. When focus is off, both states keep their last
 * values.
 */
package ui.composables

import androidx.compose.ui.layout.LayoutCoordinates
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntSize

class FocusBoundsUpdater(
    private val focused: MutableState<Boolean>,
    private val sizeState: MutableIntState,
    private val bounds: MutableState<Rect?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (focused.value) {
            sizeState.intValue = coordinates.size.width
            val b = coordinates.boundsInWindow()
            // toInt truncates each float edge toward zero, so a top of 40.8 is stored as 40.
            bounds.value = Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt())
        }
    }
}
