/*
 * Stores the window-space bottom edge of the laid-out element into a shared float state each time
 * it receives layout coordinates.
 */
package ui.composables

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.boundsInWindow

class BoundsCapture(private val bottomState: MutableFloatState) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        bottomState.floatValue = coordinates.boundsInWindow().bottom
    }
}
