/*
 * Size callback that copies the measured pixel width into widthPx only while visibleState is true.
 * Otherwise the previous width is kept.
 */
package app.ui.editcustomerdetails

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class WidthTracker(private val visibleState: MutableState<Boolean>, private val widthPx: MutableState<Int>) : (IntSize) -> Unit {
    override fun invoke(p: IntSize) {
        if (visibleState.value) widthPx.value = p.width
    }
}
