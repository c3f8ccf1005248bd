/*
 * Size-change callback that copies the element's width into a shared state only while the focus
 * flag is set. Otherwise the last width stays.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class WidthUpdater(
    private val focused: MutableState<Boolean>,
    private val width: MutableState<Int>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        if (focused.value) {
            width.value = size.width
        }
    }
}
