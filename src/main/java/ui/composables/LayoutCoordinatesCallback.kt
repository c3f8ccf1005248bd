package ui.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Stores a value derived from each reported layout's coordinates into ratio.
 */
internal class LayoutCoordinatesCallback(
    private val ratio: MutableFloatState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(
        coordinates: LayoutCoordinates,
    ) {
        ratio.floatValue = G0.s_2.c(coordinates).e()
    }
}
