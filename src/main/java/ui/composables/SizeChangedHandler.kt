/*
 * Stores the measured width of a layout in two shared states, raw pixels and dp, each time it
 * receives new layout coordinates.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

private class SizeChangedHandler(
    private val widthPx: MutableIntState,
    private val widthDp: MutableState<Dp>,
    private val density: Density,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(it: LayoutCoordinates) {
        // Only the width is kept; height is ignored. For example, at density 2.0 a width of 300 px
        // gives 150 dp.
        widthPx.intValue = it.size.width
        // converts the measured pixel size to Dp with the current density
        widthDp.value = with(density) { it.size.width.toDp() }
    }
}
