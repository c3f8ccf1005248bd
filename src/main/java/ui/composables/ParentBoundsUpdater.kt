/*
 * Layout callback that stores the parent layout's window bounds as an integer Rect while the focus
 * flag is set. Nothing is written when the element is unfocused or has no parent layout.
 */
package ui.composables

import androidx.compose.ui.layout.LayoutCoordinates
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.boundsInWindow

class ParentBoundsUpdater(
    private val focused: MutableState<Boolean>,
    private val bounds: MutableState<Rect?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (focused.value) {
            // Each edge is truncated to a whole pixel, so a right edge of 300.6 becomes 300.
            coordinates.parentLayoutCoordinates?.let { parent ->
                parent.boundsInWindow()?.let { p ->
                    bounds.value = Rect(
                        p.left.toInt(),
                        p.top.toInt(),
                        p.right.toInt(),
                        p.bottom.toInt()
                    )
                }
            }
        }
    }
}
