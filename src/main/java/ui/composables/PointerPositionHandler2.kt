/*
 * Size callback that, only while isEnabled holds true, stores the reported width into the shared
 * position state and otherwise ignores the call.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize


internal class PointerPositionHandler2(
    private val isEnabled: MutableState<Boolean>,
    private val position: MutableIntState
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        if (isEnabled.value) { position.intValue = size.width }
    }
}
