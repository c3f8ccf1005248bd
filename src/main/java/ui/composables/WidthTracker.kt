/*
 * Writes the width from each size callback into shared state, but only while tracking is on; the
 * height is dropped.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class WidthTracker(
    private val tracking: MutableState<Boolean>,
    private val width: MutableState<Int>
) {
    fun captureWidth(size: IntSize) {
        if (tracking.value) {
            width.value = size.width
        }
    }
}
