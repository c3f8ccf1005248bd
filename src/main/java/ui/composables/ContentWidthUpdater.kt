/*
 * Layout callback that copies the measured width of the given LayoutCoordinates, in pixels, into
 * the shared MutableIntState, so readers of that state see the latest size.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class ContentWidthUpdater(private val width: MutableIntState) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        updateWidth(coordinates)
    }

    fun updateWidth(coordinates: LayoutCoordinates) {
        width.intValue = coordinates.size.width
    }
}
