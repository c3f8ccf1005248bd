/*
 * Once phase reports Opened, scrolls by a shift worked out from phase's first value, bottomOffset
 * and the tracked bounds, and writes a related value into rank. In any other state it sets rank to
 * 0. It does nothing while tracking is off or the bottom of the bounds is not positive.
 */
package ui.composables

import android.graphics.Rect
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ScrollIntoViewEffect(
    private val tracking: MutableState<Boolean>,
    private val bounds: MutableState<Rect>,
    private val offset: MutableIntState,
    private val bottomOffset: MutableIntState,
    private val density: MutableFloatState,
    private val scrollState: ScrollState,
    private val phase: State<Pair<Int, OpenState>>,
    private val rank: MutableIntState
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (phase.value.second == OpenState.Opened) {
            if (tracking.value && bounds.value.bottom > 0) {
                val top = bounds.value.top + offset.intValue
                rank.intValue = phase.value.first - (bottomOffset.intValue - density.floatValue.toInt())
                var targetShift = phase.value.first - (bottomOffset.intValue - bounds.value.bottom)
                if (top > density.floatValue.toInt()) {
                    // The added term cancels the previous shift, leaving first - (bottomOffset -
                    // top). For example, first 300, bottomOffset 1000 and top 950 give 250 instead
                    // of the bottom-based 200.
                    targetShift += (phase.value.first - (bottomOffset.intValue - top)) - targetShift
                }
                // A negative target skips the scroll rather than clamping it to zero.
                if (scrollState.value + targetShift >= 0) {
                    scrollState.animateScrollTo(scrollState.value + targetShift)
                }
            }
        } else {
            rank.intValue = 0
        }
    }
}
