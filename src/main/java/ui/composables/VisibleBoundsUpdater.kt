/*
 * Layout callback that records the element's width in an int state and its window bounds as an
 * integer Rect, but only while focused. When it is not focused, both states keep their last
 * values.
 */
package ui.composables

import androidx.compose.ui.layout.LayoutCoordinates
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntSize

class VisibleBoundsUpdater(
    private val focused: MutableState<Boolean>,
    private val sizeState: MutableIntState,
    private val bounds: MutableState<Rect?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (focused.value) {
            sizeState.intValue = coordinates.size.width
            // These bounds are float window coordinates, and toInt truncates each edge, so a left
            // edge of 12.9 is stored as 12.
            val rect = coordinates.boundsInWindow()
            bounds.value = Rect(
                rect.left.toInt(),
                rect.top.toInt(),
                rect.right.toInt(),
                rect.bottom.toInt()
            )
        }
    }
}
