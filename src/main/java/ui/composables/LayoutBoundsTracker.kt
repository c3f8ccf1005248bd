/*
 * Records the measured height and the root-relative rectangle of a laid-out field while the shared
 * focus flag is true; layout passes of an unfocused field leave the stored values unchanged.
 */
package ui.composables

import android.graphics.Rect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

internal class LayoutBoundsTracker(
    private val isFocused: MutableState<Boolean>,
    private val fieldHeight: MutableIntState,
    private val fieldRect: MutableState<Rect>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (isFocused.value) {
            // The height comes from the measured size in whole pixels, not from the float bounds.
            fieldHeight.intValue = coordinates.size.height
            val rect = coordinates.boundsInRoot()
            fieldRect.value = Rect(
                rect.left.toInt(),
                rect.top.toInt(),
                rect.right.toInt(),
                rect.bottom.toInt()
            )
        }
    }
}
