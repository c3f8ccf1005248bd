/*
 * Writes the element's height, taken from its bounds in the root, into a shared float state on
 * every call.
 */
package ui.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

internal class PositionListener(
    private val height: MutableFloatState
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        height.floatValue = coordinates.boundsInRoot().height
    }
}
