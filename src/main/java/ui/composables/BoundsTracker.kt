/*
 * Copies the parent layout's window-space bounds into shared Rect state, but only while the
 * tracking flag is on. It can be passed wherever a (LayoutCoordinates) -> Unit callback is
 * expected, because invoke forwards to captureBounds.
 */
package ui.composables

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

class BoundsTracker(
    private val tracking: MutableState<Boolean>,
    private val bounds: MutableState<Rect>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) = captureBounds(it)

    fun captureBounds(it: LayoutCoordinates) {
        if (tracking.value) {
            val layoutCoordinates = it.parentLayoutCoordinates
            if (layoutCoordinates != null) {
                // Float bounds are cut toward zero by toInt, so a left of 10.9 becomes 10.
                val rect = layoutCoordinates.boundsInWindow()
                bounds.value = Rect(
                    rect.left.toInt(),
                    rect.top.toInt(),
                    rect.right.toInt(),
                    rect.bottom.toInt()
                )
            }
        }
    }
}
