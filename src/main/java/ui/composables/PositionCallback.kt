package ui.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

// Stores the bottom edge of the laid out content.
internal class PositionCallback(private val contentHeight: MutableFloatState) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // This is the bottom edge in root coordinates, counted from the root's top, not the
        // content's own height.
        contentHeight.floatValue = coordinates.boundsInRoot().bottom
    }
}
