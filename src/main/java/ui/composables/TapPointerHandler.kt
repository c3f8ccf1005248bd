/*
 * Records where a press begins, then consumes pointer events until no pointer is down, so one call
 * handles one press and its release.
 */
package ui.composables

import android.graphics.PointF
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class TapPointerHandler(
    private val pointState: MutableState<PointF>
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // Only the first down's position is stored. Later moves in the same press do not change
        // it.
        val tapPos = awaitFirstDown()
        pointState.value =
            PointF(tapPos.position.x, tapPos.position.y)
        // Wait until every pointer has been released.
        var doubletap = awaitPointerEvent()
        while (doubletap.changes.any { it.pressed }) {
            doubletap = awaitPointerEvent()
        }
    }
}
