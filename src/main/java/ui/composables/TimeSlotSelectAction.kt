/*
 * Converts each newly measured width from pixels to dp and stores it in panelHeight.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class TimeSlotSelectAction(
    private val density: Density,
    private val panelHeight: MutableState<Dp>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        panelHeight.value = (with(density) { size.width.toDp() }
        )
    }
}
