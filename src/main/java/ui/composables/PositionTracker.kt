/*
 * Records where a laid-out element sits in the window while isEnabled is true: its parent's window
 * bounds as an integer Rect and its own top-left window position as an Offset. It fits a
 * layout-coordinates callback and writes into shared states read elsewhere.
 */
package ui.composables

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow

internal class PositionTracker(
    private val isEnabled: MutableState<Boolean>,
    private val offset: MutableState<Offset>,
    private val bounds: MutableState<Rect>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (isEnabled.value) {
            // When parentLayoutCoordinates is null, bounds is left as is but offset is still written. Edges are
            // truncated by toInt().
            coordinates.parentLayoutCoordinates?.let { it.boundsInWindow() }?.let { rect ->
                bounds.value = Rect(
                    rect.left.toInt(),
                    rect.top.toInt(),
                    rect.right.toInt(),
                    rect.bottom.toInt()
                )
            }
            // Read from the same coordinates as the bounds above, so both values describe one
            // layout pass.
            offset.value = coordinates.positionInWindow()
        }
    }
}
