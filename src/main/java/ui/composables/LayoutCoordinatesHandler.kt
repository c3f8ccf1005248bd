/*
 * Layout callback that stores a measured layout's height in pixels into a shared integer state
 * each time it is invoked.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class LayoutCoordinatesHandler(
    private val holder: MutableIntState
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        holder.intValue = layoutCoordinates.size.height
    }
}
