package ui.composables

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * Records the window bounds of the parent layout, not this node's own bounds.
 */
class BoundsTracker(
    private val isTracking: MutableState<Boolean>,
    private val bounds: MutableState<Rect>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        // Nothing is written while tracking is off or when there is no parent.
        if (isTracking.value) {
            val parent = it.parentLayoutCoordinates
            if (parent != null) {
                // toInt truncates, so a left edge of 10.7 becomes 10.
                val layoutCoordinates = parent.boundsInWindow()
                layoutCoordinates?.let { coordinates ->
                    bounds.value = Rect(
                        coordinates.left.toInt(),
                        coordinates.top.toInt(),
                        coordinates.right.toInt(),
                        coordinates.bottom.toInt()
                    )
                }
            }
        }
    }
}
