/*
 * Layout callback that stores the measured width, in pixels, of the given coordinates into the
 * shared int state. The height is ignored.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class ToolbarResultHandler(private val state: MutableIntState) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        applyResult(it)
    }

    private fun applyResult(it: LayoutCoordinates) {
        state.intValue = it.size.width
    }
}
