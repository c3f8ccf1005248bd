/*
 * Layout callback that writes the bottom edge of the measured element's bounds, in window
 * coordinates, into ratio each time it is invoked.
 */
package ui.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

internal class LayoutCoordinatesCallback(
    private val ratio: MutableFloatState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(
        coordinates: LayoutCoordinates,
    ) {
        ratio.floatValue = coordinates.boundsInWindow().bottom
    }
}
