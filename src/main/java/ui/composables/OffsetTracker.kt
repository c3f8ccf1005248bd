/*
 * Size-change callback that copies the measured height into offset only while isTracking is true;
 * all other sizes are ignored.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class OffsetTracker(
    private val isTracking: MutableState<Boolean>,
    private val offset: MutableState<Int>
) : (IntSize) -> Unit {
    override fun invoke(it: IntSize) {
        if (isTracking.value) {
            offset.value = it.height
        }
    }
}
