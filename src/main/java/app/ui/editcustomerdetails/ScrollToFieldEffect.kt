/*
 * Scrolls the form so a focused field clears an opened dialog, and records how far the dialog
 * overlaps the visible screen. While the dialog pair reports Opened, run derives a target from
 * that pair's integer, the field's window rectangle and height, the screen height and the sheet
 * offset, then animates the scroll. Otherwise it zeroes scrollDeltaState.
 */
package app.ui.editcustomerdetails

import android.graphics.Rect
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import ui.composables.OpenState as FieldOpenState

class ScrollToFieldEffect(
    private val focusedState: MutableState<Boolean>,
    private val viewportState: MutableState<Rect>,
    private val fieldHeightState: MutableIntState,
    private val screenHeightState: MutableIntState,
    private val sheetHidden: MutableFloatState,
    private val scroller: ScrollState,
    private val dialogState: State<Pair<Int, FieldOpenState>>,
    private val scrollDeltaState: MutableIntState
) {
    suspend fun run() {
        if (dialogState.value.second == FieldOpenState.Opened) {
            // only once the field is focused and has been laid out
            if (focusedState.value && viewportState.value.bottom > 0) {
                val fieldBottom = viewportState.value.top + fieldHeightState.intValue
                scrollDeltaState.intValue = dialogState.value.first -
                        (screenHeightState.intValue - sheetHidden.floatValue.toInt())
                // Example: with the pair's integer 300, screen height 1000 and field bottom 800,
                // desired is 300 - (1000 - 800) = 100.
                var desired =
                    dialogState.value.first - (screenHeightState.intValue - viewportState.value.bottom)
                // When the computed field bottom passes the sheet offset, desired becomes the
                // integer minus the gap below fieldBottom. With fieldBottom 850, that gives 300 -
                // 150 = 150.
                if (fieldBottom > sheetHidden.floatValue.toInt())
                    desired = desired +
                            (dialogState.value.first - (screenHeightState.intValue - fieldBottom)) -
                            desired
                // A target scroll position below zero is skipped rather than scrolled to.
                if (scroller.value + desired >= 0)
                    scroller.animateScrollTo(scroller.value + desired)
            }
        } else {
            scrollDeltaState.intValue = 0
        }
    }
}
